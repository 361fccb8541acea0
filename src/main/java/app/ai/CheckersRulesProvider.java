/*
 * Dagger factory that returns a new CheckersEngineRules on every get call; Holder keeps one shared
 * factory.
 */
package app.ai;

import dagger.internal.Factory;

public final class CheckersRulesProvider implements Factory {

  public static final class Holder {

    public static final CheckersRulesProvider INSTANCE = new CheckersRulesProvider();
  }

  @Override
  public Object get() {
    return new CheckersEngineRules();
  }
}
