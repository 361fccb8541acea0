package app.game.factory;

import app.game.common.util.BoardUtil;
import app.game.rules.RuleSet;

import f.b.c_2;

import j.a.a;

public final class RuleSetFactory implements c_2 {
  public final GameModule module;

  public final a<RuleSet> ruleSetProvider;

  public RuleSetFactory(GameModule module,
                    a<RuleSet> ruleSetProvider) {
    this.module = module;
    this.ruleSetProvider = ruleSetProvider;
  }

  @Override
  public Object get() {
    RuleSet ruleSet = ruleSetProvider.get();
    BoardUtil.checkNotNull(ruleSet, "Cannot return null from a non-@Nullable @Provides method");
    return ruleSet;
  }
}
