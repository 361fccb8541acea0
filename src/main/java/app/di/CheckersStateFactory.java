/*
 * Builds a new CheckersState on each call around the game that the screen component's gameProvider
 * yields. It passes false as the state's second argument.
 */
package app.di;

import game.checkers.engine.CheckersGame;
import app.game.screen.CheckersState;
import app.game.screen.GameScreenComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckersStateFactory implements Factory {
  public final CheckersBoardModule module;
  public final Provider<GameScreenComponent> screenProvider;

  public CheckersStateFactory(CheckersBoardModule module, Provider<GameScreenComponent> screenProvider) {
    this.module = module;
    this.screenProvider = screenProvider;
  }

  @Override
  public Object get() {
    GameScreenComponent screen = screenProvider.get();
    Object game = screen.gameProvider.get();
    GameScreenComponent.checkNotNull(game, 1);
    // The cast holds only if gameProvider yields a game.checkers.engine.CheckersGame; any other
    // object throws ClassCastException here.
    CheckersState state = new CheckersState((CheckersGame) game, false);
    Preconditions.checkNotNull(state, "Cannot return null from a non-@Nullable @Provides method");
    return state;
  }
}
