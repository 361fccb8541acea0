package app.game.mirror;

import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import game.model.HasDimension;
import game.model.HasSettings;

import f.b.c_2;

import j.a.a;

/** Factory handling data injection into {@link BoardMirror}. */
public final class BoardMirrorFactory implements c_2 {

  public final a<HasSettings> settingsProvider;
  public final a<HasDimension<Cell, Dimension>> boardProvider;
  public final a<BoardMirror.MirrorSettings> mirrorSettingsProvider;

  public BoardMirrorFactory(final a<HasSettings> settingsProvider,
      final a<HasDimension<Cell, Dimension>> boardProvider,
      final a<BoardMirror.MirrorSettings> mirrorSettingsProvider) {

    this.settingsProvider = settingsProvider;
    this.boardProvider = boardProvider;
    this.mirrorSettingsProvider = mirrorSettingsProvider;
  }

  @Override
  public Object get() {
    return new BoardMirror(settingsProvider.get(),
        boardProvider.get(),
        mirrorSettingsProvider.get());
  }
}
