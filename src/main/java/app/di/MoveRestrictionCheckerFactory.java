/*
 * Binds the move-restriction slot to a NoRestrictionChecker over Cell by forwarding each request
 * to checkerProvider; both fields are fixed at construction and get() returns Object, leaving the
 * cast to the caller.
 */
package app.di;

import com.rensalix.serializable.tile.Cell;

import game.checkers.session.NoRestrictionChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MoveRestrictionCheckerFactory implements Factory {

  public final CheckersBoardModule module;
  public final Provider<NoRestrictionChecker<Cell>> checkerProvider;

  public MoveRestrictionCheckerFactory(CheckersBoardModule module,
      Provider<NoRestrictionChecker<Cell>> checkerProvider) {
    this.module = module;
    this.checkerProvider = checkerProvider;
  }

  /**
   * Yields a NoRestrictionChecker for cells, passed through from checkerProvider without change or
   * caching.
   */
  @Override
  public Object get() {
    NoRestrictionChecker<Cell> checker = checkerProvider.get();
    // A null checker throws NullPointerException with the binding message.
    Preconditions.checkNotNull(checker, "Cannot return null from a non-@Nullable @Provides method");
    return checker;
  }
}
