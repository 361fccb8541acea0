package com.rensalix.serializable.settings;

/**
 * Who plays: one player against the computer, two players on one device, or an online match.
 */
public enum GameSettingsType {
    ONE_PLAYER,
    TWO_PLAYER,
    NETWORK
}
