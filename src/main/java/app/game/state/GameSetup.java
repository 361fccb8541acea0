/*
 * Holds the settings, a title and a GameRecord used to start a game; all fields are final.
 */
package app.game.state;

import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

import game.player.GameRecord;

public class GameSetup {
    public final TwoPlayerBoardGameSettings settings;
    public final String title;
    public final GameRecord saveData;

    public GameSetup(TwoPlayerBoardGameSettings settings, String title,
                     GameRecord saveData) {
        this.settings = settings;
        this.title = title;
        this.saveData = saveData;
    }
}
