package com.rensalix.serializable.settings;

/**
 * Who plays: one player against the computer, two players on one device, or an online match.
 * The ordinals are relied on (0 and 2).
 */
public enum GameSettingsType {
    ONE_PLAYER,
    TWO_PLAYER,
    NETWORK
}
