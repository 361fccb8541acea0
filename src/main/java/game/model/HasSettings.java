/*
 * Contract for types that expose TwoPlayerBoardGameSettings through getSettings.
 */
package game.model;

import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

public interface HasSettings {

    TwoPlayerBoardGameSettings getSettings();

}
