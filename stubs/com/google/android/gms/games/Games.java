// Stand-in for Play Games' entry point (com.google.android.gms.games.Games): the API and scope, the
// turn-based multiplayer and saved games clients, and the games service of a connected client.
package com.google.android.gms.games;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.games.internal.IGamesService;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer;
import com.google.android.gms.games.snapshot.Snapshots;

public final class Games {
  public static final Api API = new Api("Games.API");
  public static final Scope SCOPE_GAMES = new Scope("https://www.googleapis.com/auth/games");
  public static final TurnBasedMultiplayer TurnBasedMultiplayer = new TurnBasedMultiplayer();
  public static final Snapshots Snapshots = new Snapshots();

  /** The connected client's games service; throws when the client is not connected. */
  public static BaseGmsClient getClient(GoogleApiClient client) {
    if (client == null || !client.isConnected()) {
      throw new IllegalStateException("GoogleApiClient is not connected yet.");
    }
    return new BaseGmsClient(new IGamesService(client.playerId));
  }

  /** The connected client's games service, or null when it is not connected. */
  public static BaseGmsClient getClientIfConnected(GoogleApiClient client, boolean required) {
    return client != null && client.isConnected() ? getClient(client) : null;
  }
}
