/*
 * Dagger factory that assembles a SearchEngineFactory from five providers, one for each
 * constructor argument. It keeps no built value: each get call asks every provider for a value and
 * builds a new factory from them.
 */
package app.ai;

import e.g.c0.search.MoveGenerator;
import app.ai.search.SearchRules;
import app.game.logging.LoggerFactory;
import com.rensalix.serializable.move.PieceMove;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SearchEngineFactoryProvider<MOVE extends PieceMove>
    implements Factory {

  public final Provider<LoggerFactory> loggerFactoryProvider;
  public final Provider<DifficultySettings> settingsProvider;
  public final Provider<SearchEngineFactory.EngineHolder<MOVE>> engineHolderProvider;
  public final Provider<MoveGenerator> moveGeneratorProvider;
  public final Provider<SearchRules<MOVE>> rulesProvider;

  public SearchEngineFactoryProvider(
      Provider<LoggerFactory> loggerFactoryProvider,
      Provider<DifficultySettings> settingsProvider,
      Provider<SearchEngineFactory.EngineHolder<MOVE>> engineHolderProvider,
      Provider<MoveGenerator> moveGeneratorProvider,
      Provider<SearchRules<MOVE>> rulesProvider) {
    this.loggerFactoryProvider = loggerFactoryProvider;
    this.settingsProvider = settingsProvider;
    this.engineHolderProvider = engineHolderProvider;
    this.moveGeneratorProvider = moveGeneratorProvider;
    this.rulesProvider = rulesProvider;
  }

  @Override
  public Object get() {
    // The holder from engineHolderProvider supplies the engine that the new factory passes to both
    // SearchEngine and FallbackMoveEngine as their fallback.
    return new SearchEngineFactory<>(
        loggerFactoryProvider.get(),
        settingsProvider.get(),
        engineHolderProvider.get(),
        moveGeneratorProvider.get(),
        rulesProvider.get());
  }
}
