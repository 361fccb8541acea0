package app.gameservices;

import game.modes.leaderboard.GameMode;

/**
 * The games service: leaderboard scores, achievements, online play and the player's account.
 * GamesService is the local one, GameServicesController the one on Play Games.
 */
public interface GameServicesApi {

    void showPlayOnlineScreen();

    void showOnlineInvitations();

    void showLeaderboard(GameMode category, boolean disableWeb);

    void showAllLeaderboards();

    void startQuickMatch();

    void unlockAchievement(String achievement);

    /** The best score recorded for the mode. */
    long getBestScore(GameMode category);

    String getPlayerName();

    void submitScore(GameMode category, long score);

    void onStatusMessage(String message, boolean isLong);

    default void onQuickMatchClick() {
        startQuickMatch();
    }

    boolean isConnecting();

    boolean isSigningIn();

    boolean isEnabled();

    void showAchievements();

    void onAccountChanged(String playerId);

    /** Starts a new match against the opponent of the last one. */
    void rematch();

    /** Saves the request's game, or in load mode hands a saved game to its callback. */
    void setSavedGameData(SavedGameRequest request);

    /** Neither service keeps a friends' board, so only the global board is shown. */
    default boolean isSocialEnabled() {
        return false;
    }

    /** Only the global board exists (see isSocialEnabled), so there is nothing to switch. */
    default void setLeaderboardGlobal(boolean global) {
    }
}
