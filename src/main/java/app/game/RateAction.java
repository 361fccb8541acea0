package app.game;

import app.promo2.RatingActions;

/**
 * The menu's rate button: asks the player to rate the game.
 */
public final class RateAction {
    public final RatingActions ratingActions;

    public RateAction(RatingActions ratingActions) {
        this.ratingActions = ratingActions;
    }

    public void showRatePrompt() {
        ratingActions.rateApp();
    }
}
