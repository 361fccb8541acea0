/*
 * Implements the game-services API and the remote game channel locally. Leaderboards show one
 * entry built from the in-memory best score. A quick match builds a GameRecord with a simulated
 * second player and passes it to the online listener. Sending games and updates only logs. The
 * player name comes from the user.name system property, with "You" as the fallback. One saved game
 * is kept in a field, where setSavedGameData stores it and loads it back.
 */
package app.gameservices;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import app.common.util.BoardUtil;
import app.game.util.holder.ValueHolder;
import app.game.logging.Logger;
import app.game.logging.LoggerFactory;
import app.game.menu.LeaderboardData;
import app.game.menu.LeaderboardEntry;
import game.player.GameListener;
import game.player.GameRecord;
import game.player.GameUpdate;
import game.player.PlayerInfo;
import game.player.RemoteGameChannel;
import game.modes.leaderboard.GameMode;
import game.modes.leaderboard.ModeSpec;
import game.modes.leaderboard.SortOrder;
import game.modes.leaderboard.ValueType;
import app.game.state.SavedGame;
import app.game.control.GameController;

import java.util.HashMap;
import java.util.Map;

public class GamesService implements GameServicesApi, RemoteGameChannel {
    public final ValueHolder<GameListener> onlineService;
    public final ModeRegistry modes;
    public final String playerName;
    /**
     * Best score per mode, kept only in memory; a missing key means getBestScore returns its
     * default.
     */
    public final Map<GameMode, Long> highScores = new HashMap<>();
    public final ValueHolder<GameController> controller;
    public final Logger log;


    /**
     * Holds at most one save; each save replaces it.
     */
    public SavedGame savedGame;

    public GamesService(
            LoggerFactory loggerFactory,
            ValueHolder<GameListener> onlineService,
            ModeRegistry modes,
            ValueHolder<GameController> controller) {
        this.log = loggerFactory.getLogger(GamesService.class);

        this.onlineService = onlineService;
        this.modes = modes;
        String tempPlayerName;
        try {
            // getProperty can throw a runtime SecurityException or return null; either case falls
            // back to "You".
            tempPlayerName = System.getProperty("user.name");
            if (tempPlayerName == null) {
                tempPlayerName = "You";
            }
        } catch (RuntimeException e) {
            tempPlayerName = "You";
        }
        playerName = tempPlayerName;
        this.controller = controller;
    }

    @Override
    public void showPlayOnlineScreen() {
        log.info("Show Play Online Screen");
    }

    @Override
    public void showOnlineInvitations() {
        log.info("Show Online Invitations");
    }

    @Override
    public void showLeaderboard(GameMode category, boolean disableWeb) {
        log.info("Show leaderboard for category %s", category);
        // The category must be registered in modes, because spec is dereferenced straight away.
        ModeSpec spec = modes.getModes().get(category);
        ValueType valueType = spec.valueType;
        GameController gameController = controller.get();
        String categoryName = spec.name;
        String globalEntryDisplayName = playerName;
        // Falls back to the default from getBestScore when no score was submitted for this
        // category.
        long globalEntryScore = getBestScore(category);
        String friendPlayerName = spec.name;

        String globalScore;

        if (valueType == null) {
            throw null;
        }
        if (valueType == ValueType.INTEGER) {
            globalScore = String.valueOf(globalEntryScore);
        } else if (valueType == ValueType.TIME_RECORD) {
            // TIME_RECORD scores are divided by 1000 before formatting; for example, 125000
            // becomes 125 passed to formatSeconds.
            int ms = (int)(globalEntryScore / 1000L);
            globalScore = BoardUtil.formatSeconds(ms);
        } else  {
            globalScore = String.valueOf(globalEntryScore);
        }

        ImmutableList<LeaderboardEntry> entries = ImmutableList.of(
                new LeaderboardEntry(
                        1,
                        1,
                        globalEntryDisplayName,
                        globalScore,
                        playerName));
        gameController.setLeaderboard(new LeaderboardData(categoryName, entries, false, false, disableWeb, friendPlayerName));
        controller.get().showLeaderboardScreen();
    }

    @Override
    public void showAllLeaderboards() {
        log.info("Show all leaderboards");
        controller.get().showLeaderboardScreen();
    }


    @Override
    public void startQuickMatch() {
        log.info("Quick Match click");
        GameListener listener = onlineService.get();
        String gameId = BoardUtil.generateId();
        PlayerInfo self = new PlayerInfo("MYID", "Myself");
        ImmutableList<PlayerInfo> players = ImmutableList.of(
                new PlayerInfo("MYID", "Myself"),
                new PlayerInfo("TheirID", "SimulatedNetwork"));
        Preconditions.checkNotNull(gameId, "gameId");
        // Builds a new record with a generated id, listing this player first, and hands it
        // straight to the online listener.
        listener.onGameChanged(
                new GameRecord(
                        gameId,
                        self,
                        players,
                        null,
                        0,
                        true)
        , true);
    }

    @Override
    public void unlockAchievement(String achievement) {
    }

    @Override
    public long getBestScore(GameMode category) {
        ModeSpec spec = modes.getModes().get(category);
        // The spec must exist, and the category's label is the error message. Without a stored
        // score the default is 99999999 for MIN_FIRST, so any real time beats it, or 0 otherwise.
        Preconditions.checkNotNull(spec, category.label);
        SortOrder sortPolicy = spec.sortOrder;
        boolean containsThisKey = highScores.containsKey(category);

        return (containsThisKey) ? highScores.get(category)
                : sortPolicy == SortOrder.MIN_FIRST ? 99999999 : 0;
    }

    @Override
    public String getPlayerName() {
        return playerName;
    }

    @Override
    public void submitScore(GameMode category, long score) {
        log.info("Submit new high score %d for category %s", score, category);
        ModeSpec spec = modes.getModes().get(category);
        SortOrder sortPolicy = spec.sortOrder;
        // A score is stored only if it strictly improves on the current best. For example, with
        // MAX_FIRST and a best of 40, a score of 50 is stored but a repeat of 50 is not. A sort
        // order other than MIN_FIRST or MAX_FIRST never stores anything.
        long cur = getBestScore(category);
        if (sortPolicy == SortOrder.MIN_FIRST && score < cur
                || sortPolicy == SortOrder.MAX_FIRST && score > cur) {
            this.highScores.put(category, score);
        }
    }

    @Override
    public void onStatusMessage(final String message, boolean isLong) {
    }



    /** The simulated opponent of the quick match takes no turns: what is sent goes nowhere. */
    @Override
    public void sendGame(GameRecord game) {
        log.info("Send game %s", game.id);
    }

    @Override
    public void sendUpdate(GameUpdate update) {
        log.info("Send update of game %s", update.game.id);
    }

    @Override
    public void onQuickMatchClick() {
        startQuickMatch();
    }

    /** A rematch here is another simulated match. */
    @Override
    public void rematch() {
        startQuickMatch();
    }

    /**
     * These status flags are fixed: always connecting, never signing in, never enabled.
     */
    @Override
    public boolean isConnecting() {
        return true;
    }

    @Override
    public boolean isSigningIn() {
        return false;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public void showAchievements() {
    }

    @Override
    public void onAccountChanged(String playerId) {
    }

    @Override
    public void setSavedGameData(SavedGameRequest saveOptions) {
        // Load mode calls the callback only when a save exists. Save mode stores gameData even
        // when it is null, which clears the previous save, and then runs onSave.
        if (saveOptions.loadMode) {
            if (savedGame != null) {
                log.info("Load game with size = %d", savedGame.bytes.length);
                saveOptions.callback.onResult(savedGame);
            }
        } else {
            if (saveOptions.gameData != null) {
                log.info("Save game with size = %d", saveOptions.gameData.bytes.length);
            }
            savedGame = saveOptions.gameData;
            saveOptions.onSave.run();
        }
    }
}
