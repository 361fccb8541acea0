package app.gameservices;

import app.common.callback.Callback;
import app.game.state.SavedGame;

/**
 * A save or a load of a saved game: the game to save and what runs after saving, or (loadMode) the
 * callback that receives the loaded game.
 */
public final class SavedGameRequest {

  public final SavedGame gameData;
  public final Runnable onSave;
  public final Callback<SavedGame> callback;
  public final boolean loadMode;

  public SavedGameRequest(SavedGame gameData, Runnable onSave, Callback<SavedGame> callback,
      boolean loadMode) {
    this.gameData = gameData;
    this.onSave = onSave;
    this.callback = callback;
    this.loadMode = loadMode;
  }
}
