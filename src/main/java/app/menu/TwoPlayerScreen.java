/*
 * Screen base whose subclasses must accept and apply two-player board game settings.
 */
package app.menu;

import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

public abstract class TwoPlayerScreen extends Screen {
  public abstract void applyTwoPlayerSettings(TwoPlayerBoardGameSettings twoPlayerBoardGameSettings);
}
