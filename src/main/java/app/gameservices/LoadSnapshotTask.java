/*
 * Reads one chosen saved-game snapshot on the calling thread, using the repository's API client,
 * logger and loading indicator, then hands the bytes to an optional callback.
 */
package app.gameservices;

import com.google.android.gms.games.Games;
import com.google.android.gms.games.snapshot.SnapshotMetadata;

import app.common.callback.Callback;
import app.game.state.SavedGame;

/** Reads the chosen saved game, hides the loading indicator and hands the game to the callback. */
public final class LoadSnapshotTask {

  public final SavedGamesRepository repository;
  public final SnapshotMetadata metadata;
  public final Callback<SavedGame> callback;

  public LoadSnapshotTask(SavedGamesRepository repository, SnapshotMetadata metadata,
      Callback<SavedGame> callback) {
    this.repository = repository;
    this.metadata = metadata;
    this.callback = callback;
  }

  public void execute() {
    byte[] data = Games.Snapshots.read(repository.gameHelper.getApiClient(), metadata);
    // Dismissed before the null check, so the indicator goes away whether or not data came back.
    repository.loadingIndicator.dismissProgress(repository.host);
    if (data == null) {
      repository.logger.write("Saved game %s not found", metadata.uniqueName);
      return;
    }
    repository.logger.write("Loaded snapshot with %d bytes", data.length);
    // With a null callback the task only reads, dismisses the indicator and logs.
    if (callback != null) {
      callback.onResult(new SavedGame(data, null));
    }
  }
}
