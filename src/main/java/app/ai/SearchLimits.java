/*
 * Groups the search settings that SearchEngine reads: the depth cap, an optional minimum number of
 * milliseconds per move, and the Budget from which the time limit is derived.
 */
package app.ai;

import e.g.c0.budget.Budget;
import com.google.common.base.Optional;

public final class SearchLimits {

  public final int maxDepth;
  public final Optional<Long> minimumMoveTime;
  public final Budget timeControl;

  public SearchLimits(int maxDepth, Optional<Long> minimumMoveTime, Budget timeControl) {
    this.maxDepth = maxDepth;
    this.minimumMoveTime = minimumMoveTime;
    this.timeControl = timeControl;
  }
}
