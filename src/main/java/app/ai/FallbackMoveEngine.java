package app.ai;

import app.game.engine.BoardGame;
import app.game.logging.Logger;
import app.game.logging.LoggerFactory;
import app.common.util.BoardUtil;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.timecontrol.TimeProfile;

/**
 * An AI engine that supports failover when the primary search procedure fails. A fallback engine
 * will be used to make the move when the primary engine throws a runtime exception. The fallback
 * engine may also be picked by random chance, a limited number of times and only while the move
 * count of the game is within a limit.
 */
public final class FallbackMoveEngine<MOVE extends PieceMove>
    implements MoveEngine<MOVE> {

  public final Logger logger;
  public final MoveEngine<MOVE> primaryEngine;
  public final MoveEngine<MOVE> fallbackEngine;
  public final int fallbackChance;
  public final int maxFallbacks;
  public final int moveCountLimit;

  /**
   * Counts random fallbacks only; exception fallbacks are not counted. It is never reset while
   * this engine lives.
   */
  public int fallbackCount;

  public FallbackMoveEngine(
      LoggerFactory loggerFactory,
      MoveEngine<MOVE> primaryEngine,
      MoveEngine<MOVE> fallbackEngine,
      int fallbackChance,
      int maxFallbacks,
      int moveCountLimit) {
    logger = loggerFactory.getLogger(FallbackMoveEngine.class);
    this.primaryEngine = primaryEngine;
    this.fallbackEngine = fallbackEngine;
    this.fallbackChance = fallbackChance;
    this.maxFallbacks = maxFallbacks;
    this.moveCountLimit = moveCountLimit;
  }

  @Override
  public MOVE chooseMove(BoardGame<?, ?, ?> game, GameSide side, TimeProfile timeProfile) {
    // The roll is evaluated last, so no chance is drawn once the cap or the move-count limit is
    // reached.
    if (fallbackCount < maxFallbacks
        && game.getMoveCount() <= moveCountLimit
        && BoardUtil.rollChance(fallbackChance)) {
      fallbackCount++;
      logger.log("Invoke the fallback engine by random chance.");
      return fallbackEngine.chooseMove(game, side, timeProfile);
    }
    try {
      logger.log("Invoke the default AI engine.");
      return primaryEngine.chooseMove(game, side, timeProfile);
    } catch (RuntimeException ex) {
      logger.log("Invoke the fallback engine due to exception in the default engine %s.", ex);
      return fallbackEngine.chooseMove(game, side, timeProfile);
    }
  }
}
