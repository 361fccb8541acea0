/*
 * Adapts the generic search to checkers. It reads the size of the game's getMoves() list to cap
 * the depth and to spot forced moves, and it builds the search root as a new referee constructed
 * from the game's referee. The start and end hooks do nothing.
 */
package app.ai;

import e.g.c0.move.Position;
import app.ai.search.SearchEngine;
import app.ai.search.SearchRules;
import game.checkers.engine.CheckersGame;
import app.game.engine.BoardGame;
import com.rensalix.serializable.checkers.referee.CheckersPieceMove;

public class CheckersEngineRules implements SearchRules<CheckersPieceMove> {

  @Override
  public int limitDepth(BoardGame<?, ?, ?> game, int maxDepth) {
    int moveCount = ((CheckersGame) game).getMoves().size();
    // With three or fewer moves the depth is capped at 3: maxDepth 7 with 2 moves gives 3, while
    // maxDepth 1 stays 1.
    return moveCount <= 3 ? Math.min(3, maxDepth) : maxDepth;
  }

  @Override
  public Position createRootPosition(BoardGame<?, ?, ?> game) {
    // The search root is a new referee built from the game's referee, not the game's own instance.
    app.checkers.game.CheckersGame referee = (app.checkers.game.CheckersGame) ((CheckersGame) game).rules;
    return new app.checkers.game.CheckersGame(referee);
  }

  @Override
  public boolean isForcedMove(BoardGame<?, ?, ?> game) {
    // Zero or one move counts as forced, so SearchEngine hands the turn to its fallback engine
    // without searching.
    return ((CheckersGame) game).getMoves().size() <= 1;
  }

  @Override
  public void onSearchStart(SearchEngine<CheckersPieceMove> engine) {
    // Do nothing
  }

  @Override
  public void onSearchEnd(SearchEngine<CheckersPieceMove> engine) {
    // Do nothing
  }
}
