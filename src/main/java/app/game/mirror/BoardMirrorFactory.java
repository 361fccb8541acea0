/*
 * Builds a new BoardMirror on each get from three providers: game settings, the board dimension
 * source and the mirror switch. Every call asks each provider again, so mirrors made at different
 * times may hold different instances. The values go straight into the constructor, with no check
 * applied here.
 */
package app.game.mirror;

import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import game.model.HasDimension;
import game.model.HasSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Factory handling data injection into {@link BoardMirror}. */
public final class BoardMirrorFactory implements Factory {

  public final Provider<HasSettings> settingsProvider;
  public final Provider<HasDimension<Cell, Dimension>> boardProvider;
  public final Provider<BoardMirror.MirrorSettings> mirrorSettingsProvider;

  public BoardMirrorFactory(final Provider<HasSettings> settingsProvider,
      final Provider<HasDimension<Cell, Dimension>> boardProvider,
      final Provider<BoardMirror.MirrorSettings> mirrorSettingsProvider) {

    this.settingsProvider = settingsProvider;
    this.boardProvider = boardProvider;
    this.mirrorSettingsProvider = mirrorSettingsProvider;
  }

  @Override
  public Object get() {
    // The providers are read in the same order as the BoardMirror constructor parameters:
    // settings, board source, then mirror settings.
    return new BoardMirror(settingsProvider.get(),
        boardProvider.get(),
        mirrorSettingsProvider.get());
  }
}
