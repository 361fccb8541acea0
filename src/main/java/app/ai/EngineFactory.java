package app.ai;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.AIDifficulty;

/**
 * A factory that creates the actual piece move engine for different games.
 *
 */
public interface EngineFactory<MOVE extends PieceMove> {

  /**
   * SearchEngineFactory returns a new engine on each call, each with its own fallback count.
   */
  MoveEngine<MOVE> createEngine(AIDifficulty difficulty);
}
