/*
 * Forwards the CheckersEngineRules binding from its provider for the board graph, calling the
 * provider on every get() so instance sharing follows that provider's scope.
 */
package app.di;

import app.ai.CheckersEngineRules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchRulesFactory implements Factory<CheckersEngineRules> {
  public final CheckersBoardModule module;

  public final Provider<CheckersEngineRules> provider;

  public SearchRulesFactory(CheckersBoardModule module,
      Provider<CheckersEngineRules> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public CheckersEngineRules get() {
    CheckersEngineRules rules = provider.get();
    // A null set of rules fails here with NullPointerException.
    Preconditions.checkNotNull(rules, "Cannot return null from a non-@Nullable @Provides method");
    return rules;
  }
}
