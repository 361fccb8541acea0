package app.di;

import com.rensalix.serializable.side.GameSide;

import app.ai.MoveEngine;

import game.player.AiPlayer;

import game.player.Player;

public class CheckersRequestModule {
  /**
   * Factory fields are read as each player is created, so reassigning them later does not affect
   * existing players.
   */
  public static Player createAiPlayer(AiPlayer.Factory factory, GameSide side, String name, MoveEngine moveEngine) {
    return new AiPlayer<>(factory.loggerFactory, factory.executorService, factory.executor, factory.moveSource,
        factory.resultSink, side, name, moveEngine);
  }
}
