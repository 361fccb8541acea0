package app.ai;

import e.g.c0.budget.Budget;
import e.f.c.a.g_2;

public final class SearchLimits {

  public final int maxDepth;
  /**
   * When set, SearchEngine pads faster searches up to this many milliseconds.
   */
  public final g_2<Long> minimumMoveTime;
  public final Budget timeControl;

  public SearchLimits(int maxDepth, g_2<Long> minimumMoveTime, Budget timeControl) {
    this.maxDepth = maxDepth;
    this.minimumMoveTime = minimumMoveTime;
    this.timeControl = timeControl;
  }
}
