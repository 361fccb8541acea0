/*
 * Supplies the GameController from its injected provider and throws NullPointerException when that
 * provider returns null; the CheckersBoardModule is held only as a field and get does not use it.
 */
package app.di;

import app.game.control.GameController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScreenControllerFactory implements Factory {

  public final CheckersBoardModule module;
  public final Provider<GameController> controllerProvider;

  public ScreenControllerFactory(CheckersBoardModule module,
      Provider<GameController> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public Object get() {
    GameController controller = controllerProvider.get();
    Preconditions.checkNotNull(controller, "Cannot return null from a non-@Nullable @Provides method");
    return controller;
  }
}
