package app.di;

import com.rensalix.serializable.tile.Cell;

import game.checkers.session.NoRestrictionChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MoveRestrictionCheckerFactory implements Factory {

  public final CheckersBoardModule module;
  public final Provider<NoRestrictionChecker<Cell>> cellListProvider;

  public MoveRestrictionCheckerFactory(CheckersBoardModule module,
      Provider<NoRestrictionChecker<Cell>> cellListProvider) {
    this.module = module;
    this.cellListProvider = cellListProvider;
  }

  /**
   * Despite the names, this yields a NoRestrictionChecker for cells, passed through from
   * cellListProvider without change or caching.
   */
  @Override
  public Object get() {
    NoRestrictionChecker<Cell> list = cellListProvider.get();
    Preconditions.checkNotNull(list, "Cannot return null from a non-@Nullable @Provides method");
    return list;
  }
}
