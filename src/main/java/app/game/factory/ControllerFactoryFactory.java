/*
 * Provides a ControllerFactory as a lambda that delegates to the static
 * GameServicesModule.createGameController with a ScoreBoardFactory and whatever canvas it is
 * given.
 */
package app.game.factory;

import game.board.view.ControllerFactory;
import game.board.view.ScoreBoardFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ControllerFactoryFactory implements Factory {
  public final GameServicesModule module;

  public final Provider<ScoreBoardFactory> scoreBoardFactoryProvider;

  public ControllerFactoryFactory(GameServicesModule module,
                    Provider<ScoreBoardFactory> scoreBoardFactoryProvider) {
    this.module = module;
    this.scoreBoardFactoryProvider = scoreBoardFactoryProvider;
  }

  @Override
  public Object get() {
    // Resolved once per get(), before the lambda exists, so every canvas passed to the returned
    // ControllerFactory reuses that same ScoreBoardFactory.
    ScoreBoardFactory scoreBoardFactory = scoreBoardFactoryProvider.get();
    ControllerFactory factory =
        canvas -> GameServicesModule.createGameController(scoreBoardFactory, canvas);
    Preconditions.checkNotNull(factory, "Cannot return null from a non-@Nullable @Provides method");
    return factory;
  }
}
