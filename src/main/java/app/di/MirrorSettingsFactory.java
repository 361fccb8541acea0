/*
 * Supplies the board mirror settings to the checkers board bindings without reading the module or
 * any input, so the setting cannot vary between callers.
 */
package app.di;

import app.game.mirror.BoardMirror;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MirrorSettingsFactory implements Factory<BoardMirror.MirrorSettings> {
  public final CheckersBoardModule module;

  public MirrorSettingsFactory(CheckersBoardModule module) {
    this.module = module;
  }

  @Override
  public BoardMirror.MirrorSettings get() {
    // Always built with true, as a new settings object on each call.
    BoardMirror.MirrorSettings settings = new BoardMirror.MirrorSettings(true);
    // This check never fires, because a constructor never returns null.
    Preconditions.checkNotNull(settings, "Cannot return null from a non-@Nullable @Provides method");
    return settings;
  }
}
