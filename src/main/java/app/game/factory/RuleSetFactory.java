/*
 * Returns the injected RuleSet on each get, asking the provider again every time. Preconditions
 * throws with its message if the provider yields null.
 */
package app.game.factory;

import app.game.rules.RuleSet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RuleSetFactory implements Factory {
  public final GameModule module;

  public final Provider<RuleSet> ruleSetProvider;

  public RuleSetFactory(GameModule module,
                    Provider<RuleSet> ruleSetProvider) {
    this.module = module;
    this.ruleSetProvider = ruleSetProvider;
  }

  @Override
  public Object get() {
    RuleSet ruleSet = ruleSetProvider.get();
    Preconditions.checkNotNull(ruleSet, "Cannot return null from a non-@Nullable @Provides method");
    return ruleSet;
  }
}
