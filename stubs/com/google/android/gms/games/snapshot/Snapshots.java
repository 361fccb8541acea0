// Stand-in for Play Games' saved games (com.google.android.gms.games.snapshot.Snapshots): each player's saved
// games are kept in memory in this process; the picker is an intent listing them (EXTRA_SNAPSHOTS).
package com.google.android.gms.games.snapshot;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Snapshots {

  public static final String EXTRA_SNAPSHOT_METADATA = "com.google.android.gms.games.SNAPSHOT_METADATA";
  public static final String EXTRA_SNAPSHOT_NEW = "com.google.android.gms.games.SNAPSHOT_NEW";
  public static final String EXTRA_SNAPSHOTS = "com.google.android.gms.games.SNAPSHOTS";

  private static final Map<String, Map<String, byte[]>> SAVED = new HashMap<>();

  public Intent getSelectSnapshotIntent(GoogleApiClient client, String title, boolean allowAdd,
      boolean allowDelete, int maxSnapshots) {
    ArrayList<SnapshotMetadata> list = new ArrayList<>();
    synchronized (SAVED) {
      for (String name : SAVED.getOrDefault(client.playerId, new HashMap<>()).keySet()) {
        if (list.size() < maxSnapshots) {
          list.add(new SnapshotMetadata(name));
        }
      }
    }
    return new Intent("com.google.android.gms.games.SHOW_SELECT_SNAPSHOT")
        .putExtra("com.google.android.gms.games.TITLE", title)
        .putExtra("com.google.android.gms.games.ALLOW_CREATE_SNAPSHOT", allowAdd)
        .putParcelableArrayListExtra(EXTRA_SNAPSHOTS, list);
  }

  /** Writes (creating or replacing) the player's saved game of that name. */
  public void write(GoogleApiClient client, String uniqueName, byte[] data) {
    synchronized (SAVED) {
      SAVED.computeIfAbsent(client.playerId, k -> new LinkedHashMap<>()).put(uniqueName, data.clone());
    }
  }

  /** The player's saved game, or null. */
  public byte[] read(GoogleApiClient client, SnapshotMetadata metadata) {
    synchronized (SAVED) {
      byte[] data = SAVED.getOrDefault(client.playerId, new HashMap<>()).get(metadata.uniqueName);
      return data == null ? null : data.clone();
    }
  }
}
