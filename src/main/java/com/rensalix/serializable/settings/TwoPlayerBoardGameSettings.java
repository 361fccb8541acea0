/*
 * Describes a game before it starts: the kind of match, the player type on each side, the
 * difficulty, the clock and a free-form settings string. onePlayer builds the
 * human-against-computer case. The per-side queries all go through getPlayerTypeForSide, which
 * maps FIRST to firstPlayer and every other value to secondPlayer. All fields are final, so a
 * serialized copy keeps the settings as they were chosen.
 */
package com.rensalix.serializable.settings;

import com.rensalix.serializable.side.GameSide;

import game.player.PlayerType;

import java.io.Serializable;

/**
 * The game chosen in the menu: who plays each side, the computer's difficulty and the clock.
 */
public class TwoPlayerBoardGameSettings implements Serializable {
    public final GameSettingsType type;
    public final PlayerType firstPlayer;
    public final PlayerType secondPlayer;
    public final AIDifficulty difficulty;
    public final TimeConstraints timeConstraints;
    public final String customSettings;

    public TwoPlayerBoardGameSettings(GameSettingsType type, PlayerType firstPlayer, PlayerType secondPlayer,
                                      AIDifficulty difficulty, TimeConstraints timeConstraints, String customSettings) {
        this.type = type;
        this.firstPlayer = firstPlayer;
        this.secondPlayer = secondPlayer;
        this.difficulty = difficulty;
        this.timeConstraints = timeConstraints;
        this.customSettings = customSettings;
    }

    /**
     * A human on humanSide against the computer on the other side.
     */
    public static TwoPlayerBoardGameSettings onePlayer(GameSide humanSide, AIDifficulty difficulty,
                                                       TimeConstraints timeConstraints) {
        // Example: humanSide SECOND gives COMPUTER as firstPlayer and HUMAN as secondPlayer; a
        // null side also lands here, and customSettings is left null.
        boolean humanFirst = humanSide == GameSide.FIRST;
        return new TwoPlayerBoardGameSettings(GameSettingsType.ONE_PLAYER,
                humanFirst ? PlayerType.HUMAN : PlayerType.COMPUTER,
                humanFirst ? PlayerType.COMPUTER : PlayerType.HUMAN,
                difficulty, timeConstraints, null);
    }

    public AIDifficulty getDifficulty() {
        return difficulty;
    }

    public GameSettingsType getType() {
        return type;
    }

    public TimeConstraints getTimeConstraints() {
        return timeConstraints;
    }

    public String getCustomSettings() {
        return customSettings;
    }

    public PlayerType getPlayerTypeForSide(GameSide side) {
        // Any value other than FIRST, including null, reads secondPlayer.
        return side == GameSide.FIRST ? firstPlayer : secondPlayer;
    }

    public boolean isHuman(GameSide side) {
        return getPlayerTypeForSide(side) == PlayerType.HUMAN;
    }

    /**
     * isHuman, isAI and isNetworkPlayer each test a single player type, so at most one of them is
     * true for a given side.
     */
    public boolean isAI(GameSide side) {
        return getPlayerTypeForSide(side) == PlayerType.COMPUTER;
    }

    public boolean isNetworkPlayer(GameSide side) {
        return getPlayerTypeForSide(side) == PlayerType.NETWORK;
    }

    /**
     * True only for NO_TIME; a null timeConstraints gives false.
     */
    public boolean isNoTimeLimit() {
        return timeConstraints == TimeConstraints.NO_TIME;
    }
}
