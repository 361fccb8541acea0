package app.ai;

import e.g.c0.search.MoveGenerator;
import app.ai.search.SearchRules;
import app.logging.LoggerFactory;
import com.rensalix.serializable.move.PieceMove;
import f.b.c_2;
import j.a.a;

public final class SearchEngineFactoryProvider<MOVE extends PieceMove>
    implements c_2 {

  public final a<LoggerFactory> loggerFactoryProvider;
  public final a<DifficultySettings> settingsProvider;
  public final a<SearchEngineFactory.EngineHolder<MOVE>> engineHolderProvider;
  public final a<MoveGenerator> timeSourceProvider;
  public final a<SearchRules<MOVE>> rulesProvider;

  public SearchEngineFactoryProvider(
      a<LoggerFactory> loggerFactoryProvider,
      a<DifficultySettings> settingsProvider,
      a<SearchEngineFactory.EngineHolder<MOVE>> engineHolderProvider,
      a<MoveGenerator> timeSourceProvider,
      a<SearchRules<MOVE>> rulesProvider) {
    this.loggerFactoryProvider = loggerFactoryProvider;
    this.settingsProvider = settingsProvider;
    this.engineHolderProvider = engineHolderProvider;
    this.timeSourceProvider = timeSourceProvider;
    this.rulesProvider = rulesProvider;
  }

  @Override
  public Object get() {
    // Each get() pulls all five dependencies and builds a new factory. The order must match the
    // SearchEngineFactory constructor, which takes the holder, not the engine.
    return new SearchEngineFactory<>(
        loggerFactoryProvider.get(),
        settingsProvider.get(),
        engineHolderProvider.get(),
        timeSourceProvider.get(),
        rulesProvider.get());
  }
}
