// Stand-in for Play Games' turn-based multiplayer, with the match service in this process: a quick match
// whose opener passed its first turn to no one pairs it with the next player asking for one; a turn
// hands the match data to the other player, whose registered listener receives the match. The inbox
// and select-opponents screens are intents.
package com.google.android.gms.games.multiplayer.turnbased;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.HashMap;
import java.util.Map;

public final class TurnBasedMultiplayer {

  public static final String EXTRA_MATCH = "com.google.android.gms.games.MATCH";

  /** Receives the matches sent to a player. */
  public interface OnTurnBasedMatchUpdateReceivedListener {
    void onTurnBasedMatchReceived(TurnBasedMatch match);
  }

  private static final Map<String, TurnBasedMatch> MATCHES = new HashMap<>();
  private static final Map<String, OnTurnBasedMatchUpdateReceivedListener> LISTENERS = new HashMap<>();
  private static TurnBasedMatch waiting;
  private static int nextId;

  public Intent getInboxIntent(GoogleApiClient client) {
    return new Intent("com.google.android.gms.games.SHOW_MULTIPLAYER_INBOX");
  }

  public Intent getSelectOpponentsIntent(GoogleApiClient client, int minPlayers, int maxPlayers,
      boolean allowAutomatch) {
    return new Intent("com.google.android.gms.games.SELECT_OPPONENTS_TURN_BASED")
        .putExtra("com.google.android.gms.games.MIN_SELECTIONS", minPlayers)
        .putExtra("com.google.android.gms.games.MAX_SELECTIONS", maxPlayers)
        .putExtra("com.google.android.gms.games.SHOW_AUTOMATCH", allowAutomatch);
  }

  public void registerMatchUpdateListener(GoogleApiClient client,
      OnTurnBasedMatchUpdateReceivedListener listener) {
    synchronized (MATCHES) {
      LISTENERS.put(client.playerId, listener);
    }
  }

  /**
   * Joins, on this player's turn, the match of a player who took the first turn and passed it to
   * the automatch slot; or opens a match on this player's turn. The player who opened the match
   * moves first.
   */
  public TurnBasedMatch createMatch(GoogleApiClient client, int minAutoMatchPlayers,
      int maxAutoMatchPlayers) {
    synchronized (MATCHES) {
      if (waiting != null && !waiting.participantIds.contains(client.playerId)) {
        TurnBasedMatch match = waiting;
        waiting = null;
        match.participantIds.add(client.playerId);
        match.pendingParticipantId = client.playerId;
        return match;
      }
      TurnBasedMatch match = new TurnBasedMatch("match" + (++nextId));
      match.participantIds.add(client.playerId);
      match.pendingParticipantId = client.playerId;
      MATCHES.put(match.matchId, match);
      return match;
    }
  }

  /** A new match between the same players. */
  public TurnBasedMatch rematch(GoogleApiClient client, String matchId) {
    synchronized (MATCHES) {
      TurnBasedMatch match = new TurnBasedMatch("match" + (++nextId));
      match.participantIds.addAll(MATCHES.get(matchId).participantIds);
      match.pendingParticipantId = client.playerId;
      MATCHES.put(match.matchId, match);
      return match;
    }
  }

  /**
   * Stores the match data and passes the turn (and the match) to the pending participant; with
   * none, the match waits for the next player asking for one. A match the service does not know is
   * left alone.
   */
  public void takeTurn(GoogleApiClient client, String matchId, byte[] data,
      String pendingParticipantId) {
    update(matchId, data, pendingParticipantId, false);
  }

  public void finishMatch(GoogleApiClient client, String matchId, byte[] data) {
    TurnBasedMatch match = MATCHES.get(matchId);
    if (match == null) {
      return;
    }
    synchronized (MATCHES) {
      if (waiting == match) {
        waiting = null;
      }
    }
    for (String id : match.participantIds) {
      if (!id.equals(client.playerId)) {
        update(matchId, data, id, true);
      }
    }
  }

  private void update(String matchId, byte[] data, String pending, boolean finished) {
    TurnBasedMatch match;
    OnTurnBasedMatchUpdateReceivedListener listener;
    synchronized (MATCHES) {
      match = MATCHES.get(matchId);
      if (match == null) {
        return;
      }
      match.data = data;
      match.pendingParticipantId = pending;
      match.version++;
      match.finished = finished;
      if (pending == null) {
        waiting = match;
      }
      listener = LISTENERS.get(pending);
    }
    if (listener != null) {
      listener.onTurnBasedMatchReceived(match);
    }
  }
}
