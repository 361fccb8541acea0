/*
 * Pairs raw save bytes with a GameRecord.
 */
package app.game.state;

import game.player.GameRecord;

public class SavedGame {
    public final byte[] bytes;
    public final GameRecord state;

    public SavedGame(byte[] bytes, GameRecord state) {
        this.bytes = bytes;
        this.state = state;
    }
}
