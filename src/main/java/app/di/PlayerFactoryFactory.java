/*
 * Adapts the AiPlayer.Factory from the request graph into a PlayerFactory whose calls are routed
 * through CheckersRequestModule.createAiPlayer.
 */
package app.di;

import com.rensalix.serializable.checkers.referee.CheckersPieceMove;

import game.player.AiPlayer;
import game.player.PlayerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerFactoryFactory implements Factory {

  public final CheckersRequestModule module;
  public final Provider<AiPlayer.Factory<CheckersPieceMove>> aiPlayerFactoryProvider;

  public PlayerFactoryFactory(CheckersRequestModule module,
      Provider<AiPlayer.Factory<CheckersPieceMove>> aiPlayerFactoryProvider) {
    this.module = module;
    this.aiPlayerFactoryProvider = aiPlayerFactoryProvider;
  }

  @Override
  public Object get() {
    // The AI player factory is fetched once per get() and captured by the lambda, so every player
    // made by one PlayerFactory goes through that same factory instance.
    AiPlayer.Factory aiPlayerFactory = aiPlayerFactoryProvider.get();
    // Arguments pass straight to createAiPlayer in the same order: side, name, move engine.
    PlayerFactory playerFactory =
        (side, name, moveEngine) -> CheckersRequestModule.createAiPlayer(aiPlayerFactory, side, name, moveEngine);
    Preconditions.checkNotNull(playerFactory, "Cannot return null from a non-@Nullable @Provides method");
    return playerFactory;
  }
}
