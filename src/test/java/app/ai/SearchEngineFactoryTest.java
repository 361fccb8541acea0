/*
 * Checks the AI engines made for each difficulty on fixed checkers positions. play replays the
 * first moves of a scripted line on a fresh board and wraps the result for the engines, and choose
 * asks a new engine to move for the side to move with no clock. The tests require a legal move and
 * the forced capture at every difficulty. They also require that HARD finds a shot EASY misses,
 * and that EXPERT still returns a legal move with zero seconds left.
 */
package app.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import app.ai.search.RandomMoveEngine;
import app.checkers.game.CheckersGame;
import app.core.side.SideResolver;
import app.game.logging.LoggerFactory;
import app.moves.view.PlaceholderState;
import com.google.common.collect.ImmutableList;
import com.rensalix.serializable.checkers.referee.CheckersPieceMove;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.timecontrol.TimeProfile;
import e.g.c0.search.MoveEvaluator;
import e.g.c0.state.GameState;
import game.checkers.board.state.BoardState;
import game.checkers.config.GameConfigs;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class SearchEngineFactoryTest {

  /**
   * Reports no time limit for any side, so the zero seconds it gives for time left do not act as a
   * limit.
   */
  public static final TimeProfile NO_CLOCK = new TimeProfile() {
    @Override public boolean isNoTimeLimitForSide(GameSide side) { return true; }
    @Override public int getTimeLeftForSideSec(GameSide side) { return 0; }
  };

  /** Moves from the start as fromRow, fromColumn, toRow, toColumn[, viaRow, viaColumn]. */
  static final int[][] SHOT_LINE = {
      {2, 7, 3, 6}, {5, 6, 4, 7}, {2, 5, 3, 4}, {4, 7, 4, 3, 2, 5}, {2, 1, 3, 2}, {4, 3, 2, 1},
      {1, 2, 3, 0}, {6, 5, 5, 6}, {0, 3, 1, 2}, {5, 6, 4, 5}, {1, 2, 2, 1}, {6, 7, 5, 6},
      {1, 6, 2, 7}, {5, 4, 4, 3}, {1, 4, 2, 5}, {4, 5, 3, 4}, {2, 3, 6, 7, 4, 5}};

  /**
   * One factory shared by all tests. Its engine holder wraps a random-move engine, which the clock
   * test expects to answer when no search can run.
   */
  public static final SearchEngineFactory<CheckersPieceMove> FACTORY = new SearchEngineFactory<>(
      new LoggerFactory(),
      new DefaultDifficultySettings(GameConfigs.CONFIG),
      new SearchEngineFactory.EngineHolder<>(new RandomMoveEngine()),
      new MoveEvaluator(new GameState()),
      new CheckersEngineRules());

  public static game.checkers.engine.CheckersGame play(int numMoves) {
    // The rules use the shared config's variant and dimension.
    CheckersGame rules = new CheckersGame(GameConfigs.CONFIG.variant, new SideResolver(), new BoardState(),
        GameConfigs.CONFIG.dimension);
    // reset sets up the starting position before the scripted moves are applied.
    rules.reset();
    for (int i = 0; i < numMoves; i++) {
      int[] m = SHOT_LINE[i];
      // Rows with six entries name one intermediate cell, so {4,7,4,3,2,5} goes from (4,7) through
      // (2,5) to (4,3).
      List<Cell> via = m.length > 4 ? ImmutableList.of(Cell.of(m[4], m[5])) : ImmutableList.of();
      // numMoves above SHOT_LINE.length would index past the array and throw.
      rules.applyMove(CheckersPieceMove.createAI(Cell.of(m[0], m[1]), Cell.of(m[2], m[3]), via));
    }
    // Wraps the rules in the engine-side game together with a placeholder state.
    return new game.checkers.engine.CheckersGame(new LoggerFactory(), rules, new PlaceholderState());
  }

  static CheckersPieceMove choose(AIDifficulty difficulty, game.checkers.engine.CheckersGame game) {
    // A new engine is made on each call and moves for the game's current side.
    return FACTORY.createEngine(difficulty).chooseMove(game, game.getCurrentSide(), NO_CLOCK);
  }

  @Test
  public void everyDifficultyPlaysLegalMovesAndTakesTheForcedCapture() {
    for (AIDifficulty difficulty : AIDifficulty.values()) {
      game.checkers.engine.CheckersGame start = play(0);
      // From the start position, every difficulty must pick one of the legal moves.
      assertTrue(difficulty + " at start", start.rules.getAvailableMoves().contains(choose(difficulty, start)));

      // After three moves the second side must capture (4,7) over (2,5) to (4,3).
      game.checkers.engine.CheckersGame capture = play(3);
      CheckersPieceMove move = choose(difficulty, capture);
      assertTrue(difficulty + " capture", capture.rules.getAvailableMoves().contains(move));
      // findMove looks up the full move that matches the choice, and that move must be a capture.
      assertTrue(difficulty + " capture", capture.rules.findMove(move).isCaptureMove());
    }
  }

  @Test
  public void deeperSearchFindsTheShotThatDepthOneMisses() {
    // The second side gives a piece at (3,2); every reply lets it capture two or more.
    game.checkers.engine.CheckersGame game = play(SHOT_LINE.length);
    // After all 17 scripted moves the second side is to move, and the shot is its piece on (4,3)
    // stepping to (3,2).
    CheckersPieceMove shot = CheckersPieceMove.createAI(Cell.of(4, 3), Cell.of(3, 2), ImmutableList.of());
    assertEquals(shot, choose(AIDifficulty.HARD, game));
    // EASY must choose some other move, as a depth-one search misses the captures that follow.
    assertNotEquals(shot, choose(AIDifficulty.EASY, game));
  }

  @Test
  public void clockAtZeroStillGivesALegalMove() {
    // No time for even depth 1: the fallback engine answers instead of null.
    TimeProfile flagFalling = new TimeProfile() {
      @Override public boolean isNoTimeLimitForSide(GameSide side) { return false; }
      @Override public int getTimeLeftForSideSec(GameSide side) { return 0; }
    };
    game.checkers.engine.CheckersGame game = play(SHOT_LINE.length);
    // Asks for the second side explicitly, with a time limit and zero seconds left, and still
    // needs a move from the legal list.
    CheckersPieceMove move = FACTORY.createEngine(AIDifficulty.EXPERT).chooseMove(game, GameSide.SECOND, flagFalling);
    assertTrue(game.rules.getAvailableMoves().contains(move));
  }
}
