/*
 * Holds a checkers variant's rules as immutable flags that the Builder assembles. The Builder
 * takes flyingKings and soldierRows in its constructor, and the other flags through setters or its
 * public fields. build then copies them into a new GameOptions. Some options do not come from the
 * Builder at all and are fixed by the constructor.
 */
package game.checkers.variant;

/**
 * The rules of a checkers variant, built once by GameVariants.
 */
public final class GameOptions {

    public final boolean flyingKings;
    public final boolean longKings;
    public final int soldierRows;
    public final boolean soldiersCaptureBackwards;
    public final boolean kingsCapturable;
    public final boolean forcedCaptures;
    public final boolean removeCapturedImmediately;
    public final boolean mirroredSetup;
    public final boolean promoteOnAnyEndingCell;
    public final boolean kingLandsOnFirstSquare;
    public final boolean maximumCaptureRule;
    public final boolean kingsCaptureFirst;
    public final boolean maximumKingCaptureRule;
    public final boolean earliestKingCaptureRule;

    /**
     * Package-private, so it is normally reached through Builder.build. It snapshots the builder,
     * so changing the builder later does not affect options already built. longKings is always
     * false, and kingsCapturable and forcedCaptures are always true, whatever the builder holds.
     */
    GameOptions(Builder builder) {
        flyingKings = builder.flyingKings;
        longKings = false;
        soldierRows = builder.soldierRows;
        // The builder's menCaptureBackward field feeds this flag, and its maximumCapture field
        // feeds maximumCaptureRule.
        soldiersCaptureBackwards = builder.menCaptureBackward;
        kingsCapturable = true;
        forcedCaptures = true;
        removeCapturedImmediately = builder.removeCapturedImmediately;
        mirroredSetup = builder.mirroredSetup;
        promoteOnAnyEndingCell = builder.promoteOnAnyEndingCell;
        kingLandsOnFirstSquare = builder.kingLandsOnFirstSquare;
        maximumCaptureRule = builder.maximumCapture;
        kingsCaptureFirst = builder.kingsCaptureFirst;
        // The quality rule: among the longest captures, the most kings, taken as early as possible.
        maximumKingCaptureRule = builder.qualityCapture;
        earliestKingCaptureRule = builder.qualityCapture;
    }

    /**
     * Mutable and unsynchronized. build may be called more than once, and each call yields an
     * independent snapshot.
     */
    public static final class Builder {
        public final boolean flyingKings;
        public final int soldierRows;
        public boolean promoteOnAnyEndingCell;
        public boolean removeCapturedImmediately;
        public boolean mirroredSetup;
        public boolean kingLandsOnFirstSquare;
        public boolean maximumCapture;
        public boolean qualityCapture;
        public boolean kingsCaptureFirst;
        /**
         * True unless changed, whereas every other boolean here starts false.
         */
        public boolean menCaptureBackward = true;

        public Builder(boolean flyingKings, int soldierRows) {
            this.flyingKings = flyingKings;
            this.soldierRows = soldierRows;
        }

        /** Whether a soldier crowned at any landing cell of a capture goes on capturing as a king. */
        public void setPromoteOnAnyEndingCell(boolean promoteOnAnyEndingCell) {
            this.promoteOnAnyEndingCell = promoteOnAnyEndingCell;
        }

        /**
         * Sets three independent flags in one call, with arguments in the order of the parameter
         * names.
         */
        public void setFlags(boolean removeCapturedImmediately, boolean mirroredSetup, boolean kingLandsOnFirstSquare) {
            this.removeCapturedImmediately = removeCapturedImmediately;
            this.mirroredSetup = mirroredSetup;
            this.kingLandsOnFirstSquare = kingLandsOnFirstSquare;
        }

        public GameOptions build() {
            return new GameOptions(this);
        }
    }
}
