package app.di;

import com.rensalix.serializable.side.GameSide;

import app.ai.MoveEngine;

import game.player.AiPlayer;

import game.player.Player;

public class CheckersRequestModule {
  /**
   * Builder fields are read as each player is created, so reassigning them later does not affect
   * existing players.
   */
  public static Player createRequest(AiPlayer.Factory builder, GameSide side, String name, MoveEngine moveEngine) {
    return new AiPlayer<>(builder.loggerFactory, builder.executorService, builder.executor, builder.moveSource,
        builder.resultSink, side, name, moveEngine);
  }
}
