/*
 * Chooses a move by iterative deepening over odd depths, using negamax within a time budget
 * derived from the side's clock. SearchRules decides forced moves, caps the depth and builds the
 * root position. The fallback engine answers forced moves, and it also answers when time runs out
 * before depth 1 completes. Each iteration passes the previous iteration's sorted move list into
 * the next, and ties for the best score are broken at random. The answer is held back until the
 * minimum move time has passed.
 */
package app.ai.search;

import app.ai.MoveEngine;
import app.ai.SearchLimits;
import e.g.c0.budget.Budget;
import e.g.c0.budget.SearchBudgetHolder;
import e.g.c0.search.MoveGenerator;
import e.g.c0.move.Move;
import e.g.c0.move.Position;
import e.g.c0.session.logging.SearchLogging;
import e.g.c0.session.negamax.DepthSearchSettings;
import e.g.c0.session.negamax.Negamax;
import e.g.c0.session.negamax.SearchState;
import app.game.engine.BoardGame;
import app.game.logging.LoggerFactory;
import app.common.util.BoardUtil;
import com.badlogic.gdx.utils.TimeUtils;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.timecontrol.TimeProfile;
import com.google.common.base.Optional;
import com.google.common.base.Throwables;

import java.util.ArrayList;
import java.util.List;

/**
 * A move engine that uses iterative deepening to search for the best move to make with specific
 * depth and time budget constraints.
 *
 * <p>Different game rules must provide their own {@link SearchRules} to be used during search.
 *
 */
public class SearchEngine<M extends PieceMove> implements MoveEngine<M> {

  public final SearchLogging iterativeSearcher;
  public final MoveGenerator moveGenerator;
  public final SearchBudgetHolder timeBudget;
  public final MoveEngine<M> fallbackEngine;
  public final SearchLimits limits;
  public final SearchRules<M> rules;

  public SearchEngine(
      LoggerFactory loggerFactory,
      MoveGenerator moveGenerator,
      MoveEngine<M> fallbackEngine,
      SearchRules<M> rules,
      SearchLimits limits) {
    // The negamax search is wrapped in SearchLogging; chooseMove later reads its logger and search
    // fields.
    iterativeSearcher = new SearchLogging(loggerFactory, new Negamax());
    this.moveGenerator = moveGenerator;
    // The budget holder is built once for each engine and is read again for every move.
    timeBudget = new SearchBudgetHolder(limits.timeControl);
    this.limits = limits;
    this.fallbackEngine = fallbackEngine;
    this.rules = rules;
  }

  @Override
  @SuppressWarnings("unchecked")
  public M chooseMove(BoardGame<?, ?, ?> game, GameSide side, TimeProfile timeProfile) {
    // Forced positions skip the search and both the onSearchStart and onSearchEnd hooks.
    if (rules.isForcedMove(game)) {
      return fallbackEngine.chooseMove(game, side, timeProfile);
    }

    var depth = rules.limitDepth(game, limits.maxDepth);
    var root = rules.createRootPosition(game);

    int timeBudgetMillis;
    if (timeProfile.isNoTimeLimitForSide(side)) {
      // With no clock for this side the budget is the maximum, which is 10 000 ms with
      // SearchEngineFactory's Budget.
      timeBudgetMillis = timeBudget.budget.maxMillis;
    } else {
      int timeLeftMillis = timeProfile.getTimeLeftForSideSec(side) * 1000;
      int opponentTimeLeftMillis = timeProfile.getTimeLeftForSideSec(side.opponent()) * 1000;
      Budget budget = timeBudget.budget;
      int plannedMillis;
      // Using SearchEngineFactory's Budget: 30 s left is below the 45 s threshold, so 500 ms. 60 s
      // against 55 s gives 5 000 + 3 000 = 8 000 ms. 60 s against 90 s gives the normal 8 000 ms.
      if (timeLeftMillis < budget.lowTimeThresholdMillis) {
        plannedMillis = budget.lowTimeMillis;
      } else if (timeLeftMillis >= opponentTimeLeftMillis) {
        // Spend the lead over the opponent plus a bonus.
        plannedMillis = timeLeftMillis - opponentTimeLeftMillis + budget.leadBonusMillis;
      } else {
        plannedMillis = budget.normalMillis;
      }
      // The plan is capped by the maximum and by the time actually left: 100 s against 50 s plans
      // 53 000 ms but gets 10 000 ms.
      timeBudgetMillis =
          Math.min(Math.min(plannedMillis, timeBudget.budget.maxMillis), timeLeftMillis);
    }
    long remainingMillis = timeBudgetMillis;

    rules.onSearchStart(this);

    SearchLogging searcher = iterativeSearcher;
    Optional<MoveGenerator> generator = Optional.of(moveGenerator);
    Optional<Long> minimumMoveTime = limits.minimumMoveTime;
    long iterationStartMillis;
    long searchStartMillis = iterationStartMillis = System.currentTimeMillis();
    List<Move> rankedMoves = null;
    int bestScore = 0;
    Move bestMove = null;
    // Depth runs 1, 3, 5 and so on, so an even cap such as 4 stops after depth 3.
    for (int currentDepth = 1; currentDepth <= depth; currentDepth += 2) {
      if (rankedMoves != null) {
        searcher.logger.log("Depth %d, possible moves: %d", currentDepth, rankedMoves.size());
      }
      Negamax negamax = searcher.search;
      Move previousBestMove = bestMove;
      DepthSearchSettings settings =
          new DepthSearchSettings(
              root,
              remainingMillis,
              generator,
              currentDepth,
              rankedMoves == null
                  ? Optional.absent()
                  : Optional.of(rankedMoves));
      SearchState state = new SearchState(settings);
      // The root call passes currentDepth - 1 as the remaining depth, with a window of ±1 000 000
      // 000.
      negamax.search(state, settings.maxDepth - 1, -1000000000, 1000000000);
      bestMove = state.bestMove;
      boolean outOfTime = state.timedOut;
      rankedMoves = state.sortedMoves;
      // Only this iteration's time is subtracted, because iterationStartMillis is reset after each
      // completed iteration.
      remainingMillis -= TimeUtils.timeSinceMillis(iterationStartMillis);
      if (remainingMillis <= 0L || outOfTime) {
        // The unfinished iteration is discarded; keep the result of the previous depth.
        searcher.logger.log("AI runout of time to think at depth %d", currentDepth);
        if (previousBestMove != null) {
          // The kept move gets back the score recorded at the last completed depth.
          previousBestMove.setValue(bestScore);
        }
        // If time runs out at depth 1, there is no previous move, and the fallback engine answers.
        if (previousBestMove == null) {
          return fallbackEngine.chooseMove(game, side, timeProfile);
        }
        bestMove = previousBestMove;
        break;
      }
      // The timer for the next iteration starts here, so the logging and tie-breaking below count
      // against that iteration.
      iterationStartMillis = System.currentTimeMillis();
      // A single ranked move ends deepening at once and keeps the search's own bestMove, without
      // updating bestScore.
      if (rankedMoves.size() == 1) {
        break;
      }
      bestScore = bestMove.getValue();
      searcher.logger.log("Best score at depth %d: %d", currentDepth, bestScore);
      searcher.logger.log("Best move at depth %d: %s", currentDepth, bestMove.toString());
      if (rankedMoves.size() > 1) {
        // Pick randomly among the moves sharing the best score.
        List<Move> candidates = new ArrayList<>();
        for (Move move : rankedMoves) {
          // The loop relies on rankedMoves being sorted best first and stops at the first lower
          // score: scores 12, 12, 9 give two candidates.
          if (bestScore - move.getValue() > 0) {
            break;
          }
          candidates.add(move);
        }
        bestMove = BoardUtil.pickRandom(candidates);
      }
    }

    long elapsedMillis = TimeUtils.timeSinceMillis(searchStartMillis);
    // With the 200 ms minimum and a search that took 50 ms, the thread sleeps for 150 ms.
    if (minimumMoveTime.isPresent() && elapsedMillis < minimumMoveTime.get().longValue()) {
      long waitMillis = minimumMoveTime.get().longValue() - elapsedMillis;
      try {
        Thread.sleep(waitMillis);
      } catch (InterruptedException ex) {
        // The checked InterruptedException is wrapped in a RuntimeException and rethrown.
        Throwables.throwIfUnchecked(ex);
        throw new RuntimeException(ex);
      }
    }
    // The return through the fallback engine after a timeout at depth 1 does not reach this hook.
    rules.onSearchEnd(this);
    return (M) bestMove;
  }
}
