// Stand-in for Play Games' entry point (com.google.android.gms.games.Games): the API and scope, the
// turn-based multiplayer (j) and saved games (m) clients, and the games service of a connected client.
package e.f.b.c.h;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer;
import com.google.android.gms.games.snapshot.Snapshots;

import e.f.b.c.d.n.b;
import e.f.b.c.h.j.k_2;

public final class c_2 {
  public static final Api f = new Api("Games.API");
  public static final Scope d = new Scope("https://www.googleapis.com/auth/games");
  public static final TurnBasedMultiplayer j = new TurnBasedMultiplayer();
  public static final Snapshots m = new Snapshots();

  /** The connected client's games service; throws when the client is not connected. */
  public static b a(GoogleApiClient client) {
    if (client == null || !client.isConnected()) {
      throw new IllegalStateException("GoogleApiClient is not connected yet.");
    }
    return new b(new k_2(client.playerId));
  }

  /** The connected client's games service, or null when it is not connected. */
  public static b b(GoogleApiClient client, boolean required) {
    return client != null && client.isConnected() ? a(client) : null;
  }
}
