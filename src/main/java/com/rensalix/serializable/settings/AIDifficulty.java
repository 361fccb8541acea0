package com.rensalix.serializable.settings;

/**
 * The computer opponent's strength, weakest first.
 */
public enum AIDifficulty {
    EASY,
    MEDIUM,
    HARD,
    EXPERT;

    /**
     * Picks the value given for the difficulty, in the order EASY, MEDIUM, HARD, EXPERT.
     */
    public static int get(AIDifficulty difficulty, int easy, int medium, int hard, int expert) {
        switch (difficulty) {
            case EASY:
                return easy;
            case MEDIUM:
                return medium;
            case HARD:
                return hard;
            default:
                return expert;
        }
    }

    /**
     * One star per level: EASY is one star, EXPERT four.
     */
    public String getStarDescription() {
        StringBuilder stars = new StringBuilder();
        for (int i = 0; i <= ordinal(); i++) {
            stars.append('*');
        }
        return stars.toString();
    }
}
