/*
 * Writes a saved game's bytes to Play Games snapshots under one name, then logs that name and the
 * byte count. The name comes from the given metadata's unique name when metadata is present and
 * from the key otherwise.
 */
package app.gameservices;

import com.google.android.gms.games.Games;
import com.google.android.gms.games.snapshot.SnapshotMetadata;

import app.game.state.SavedGame;

/** Writes the game into the chosen saved game, or into a new one named by key. */
public final class SaveSnapshotTask {

  public final SavedGamesRepository repository;
  public final SnapshotMetadata metadata;
  public final String key;
  public final SavedGame gameData;

  public SaveSnapshotTask(SavedGamesRepository repository, SnapshotMetadata metadata, String key,
      SavedGame gameData) {
    this.repository = repository;
    this.metadata = metadata;
    this.key = key;
    this.gameData = gameData;
  }

  public void execute() {
    // Metadata wins over the key. With a uniqueName of "slot1" and a key of "k", the name is
    // "slot1"; with null metadata it is "k".
    String name = metadata != null ? metadata.uniqueName : key;
    // The API client is fetched from the repository's game helper on every write, so the helper
    // must be ready before execute runs.
    Games.Snapshots.write(repository.gameHelper.getApiClient(), name, gameData.bytes);
    // Runs only after the write call returns. With a 1024-byte save, %d becomes 1024.
    repository.logger.write("Saved snapshot %s with %d bytes", name, gameData.bytes.length);
  }
}
