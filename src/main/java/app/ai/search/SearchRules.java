package app.ai.search;

import e.g.c0.move.Position;
import app.game.engine.BoardGame;
import com.rensalix.serializable.move.PieceMove;

/**
 * A collection of lifecycle projection methods that allows hooking specific rule logic into each
 * stage on the search process. That is, call {@link #onSearchStart(SearchEngine)} when a search
 * begins, and call {@link #onSearchEnd(SearchEngine)} when it ends.
 *
 * @param <M> the move type that works with the search
 */
public interface SearchRules<M extends PieceMove> {

  /**
   * Returns the depth actually searched; SearchEngine passes its configured maximum and iterates
   * odd depths up to the result.
   */
  int limitDepth(BoardGame<?, ?, ?> game, int maxDepth);

  void onSearchStart(SearchEngine<M> searchEngine);

  Position createRootPosition(BoardGame<?, ?, ?> game);

  /**
   * When true, SearchEngine skips searching and asks its fallback engine.
   */
  boolean isForcedMove(BoardGame<?, ?, ?> game);

  void onSearchEnd(SearchEngine<M> searchEngine);
}
