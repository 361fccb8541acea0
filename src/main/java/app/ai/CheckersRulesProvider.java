package app.ai;

import f.b.c_2;

public final class CheckersRulesProvider implements c_2 {

  public static final class Holder {

    /**
     * The holder class defers creating the instance until INSTANCE is first read.
     */
    public static final CheckersRulesProvider INSTANCE = new CheckersRulesProvider();
  }

  @Override
  public Object get() {
    return new CheckersEngineRules();
  }
}
