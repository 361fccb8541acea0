package app.ai;

import e.g.c0.budget.Budget;
import e.g.c0.search.MoveGenerator;
import app.ai.search.SearchEngine;
import app.ai.search.SearchRules;
import app.game.logging.LoggerFactory;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.AIDifficulty;
import com.google.common.base.Optional;

/**
 * The factory that produces a {@link SearchEngine} wrapped in a {@link FallbackMoveEngine}, which
 * falls back to the injected engine when the search fails or by random chance. The failure case
 * can happen when the primary search runs into runtime exceptions.
 *
 * <p>This factory also works with {@link DifficultySettings} to pick the right set of AI parameters
 * that controls the engine behaviour.
 *
 */
public final class SearchEngineFactory<MOVE extends PieceMove> implements EngineFactory<MOVE> {

  public final LoggerFactory loggerFactory;
  public final DifficultySettings settings;
  public final MoveEngine<MOVE> fallbackEngine;
  public final MoveGenerator moveGenerator;
  public final SearchRules<MOVE> rules;

  public SearchEngineFactory(
      LoggerFactory loggerFactory,
      DifficultySettings settings,
      EngineHolder<MOVE> fallbackEngineHolder,
      MoveGenerator moveGenerator,
      SearchRules<MOVE> rules) {
    this.loggerFactory = loggerFactory;
    this.settings = settings;
    // The injected engine is unwrapped here and later serves as the fallback, not as the search.
    this.fallbackEngine = fallbackEngineHolder.engine;
    this.moveGenerator = moveGenerator;
    this.rules = rules;
  }

  @Override
  public MoveEngine<MOVE> createEngine(AIDifficulty difficulty) {
    var defaultEngine = fallbackEngine;
    // The search depth caps the search, and every answer takes at least 200 ms.
    var searchLimits =
        new SearchLimits(
            settings.getSearchDepth(difficulty),
            Optional.of(200L),
            // Max: 10sec, Normal: 8sec, Lead bonus: 3sec, low time budget: 0.5sec, low time
            // threshold: 45sec
            new Budget(10_000, 8_000, 3_000, 500, 45_000));
    // defaultEngine answers forced moves inside the search, and through FallbackMoveEngine it
    // answers random or failed turns.
    var engine =
        new SearchEngine<>(loggerFactory, moveGenerator, defaultEngine, rules, searchLimits);
    return new FallbackMoveEngine<MOVE>(
        loggerFactory,
        engine,
        defaultEngine,
        settings.getFallbackChance(difficulty),
        settings.getMaxFallbacks(difficulty),
        settings.getMoveCountLimit(difficulty));
  }

  public static final class EngineHolder<MOVE extends PieceMove> {

    public final MoveEngine<MOVE> engine;

    public EngineHolder(MoveEngine<MOVE> engine) {
      this.engine = engine;
    }
  }
}
