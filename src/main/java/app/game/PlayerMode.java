package app.game;

/**
 * Whether the build plays against the computer only or also two players on one device.
 */
public enum PlayerMode {
    ONE_PLAYER, TWO_PLAYER
}
