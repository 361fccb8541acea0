/*
 * share runs the given action with a zero delay and null for its other three arguments. The
 * remaining methods return fixed panel dimensions.
 */
package app.game.factory;

import app.promo2.DelayedAction;

public class GameModule {
  public static void share(DelayedAction sharer) {
    sharer.runAfter(0L, null, null, null);
  }

  public static int panelWidth() {
    return 700;
  }

  public static int panelHeightLarge() {
    return 660;
  }

  public static int panelHeightMedium() {
    return 660;
  }

  public static int panelHeightSmall() {
    return 540;
  }
}
