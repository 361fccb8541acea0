/*
 * Each get() creates a new OnlineMode with false, giving every requester a separate instance
 * rather than one shared object.
 */
package app.di;

import app.menu.MenuScreen.OnlineMode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnlineModeFactory implements Factory<OnlineMode> {
  public final CheckersBoardModule module;

  public OnlineModeFactory(CheckersBoardModule module) {
    this.module = module;
  }

  @Override
  public OnlineMode get() {
    OnlineMode mode = new OnlineMode(false);
    Preconditions.checkNotNull(mode, "Cannot return null from a non-@Nullable @Provides method");
    return mode;
  }
}
