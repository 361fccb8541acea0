package e.g.c0.budget;

/**
 * Time limits, in milliseconds, from which the search plans how long to think on a move.
 */
public class Budget {

    public final int maxMillis;
    public final int normalMillis;
    public final int leadBonusMillis;
    public final int lowTimeMillis;
    public final int lowTimeThresholdMillis;

    public Budget(int maxMillis, int normalMillis, int leadBonusMillis, int lowTimeMillis, int lowTimeThresholdMillis) {
        this.maxMillis = maxMillis;
        this.normalMillis = normalMillis;
        this.leadBonusMillis = leadBonusMillis;
        this.lowTimeMillis = lowTimeMillis;
        this.lowTimeThresholdMillis = lowTimeThresholdMillis;
    }
}
