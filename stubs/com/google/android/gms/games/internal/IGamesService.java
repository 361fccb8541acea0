// Stand-in for Play Games' internal games service (IGamesService), bound to one signed-in player. The
// leaderboards (each player's best score, highest first) and unlocked achievements live in this process;
// the screens it opens are intents carrying what they would show.
package com.google.android.gms.games.internal;

import android.content.Intent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class IGamesService {

  public static final String EXTRA_LEADERBOARD_ID = "com.google.android.gms.games.LEADERBOARD_ID";
  public static final String EXTRA_PLAYERS = "com.google.android.gms.games.PLAYERS";
  public static final String EXTRA_SCORES = "com.google.android.gms.games.SCORES";
  public static final String EXTRA_ACHIEVEMENTS = "com.google.android.gms.games.ACHIEVEMENTS";

  static final Map<String, Map<String, Long>> LEADERBOARDS = new HashMap<>();
  static final Map<String, Set<String>> ACHIEVEMENTS = new HashMap<>();

  public final String playerId;

  public IGamesService(String playerId) {
    this.playerId = playerId;
  }

  /** The achievements screen. */
  public Intent getAchievementsIntent() {
    synchronized (IGamesService.class) {
      return new Intent("com.google.android.gms.games.VIEW_ACHIEVEMENTS").putStringArrayListExtra(
          EXTRA_ACHIEVEMENTS, new ArrayList<>(ACHIEVEMENTS.getOrDefault(playerId, new LinkedHashSet<>())));
    }
  }

  /** The screen of one leaderboard: its players and their scores, best first. */
  public Intent getLeaderboardIntent(String leaderboardId, int timeSpan, int collection) {
    ArrayList<String> players = new ArrayList<>();
    long[] scores;
    synchronized (IGamesService.class) {
      Map<String, Long> board = LEADERBOARDS.getOrDefault(leaderboardId, new HashMap<>());
      board.entrySet().stream().sorted((x, y) -> Long.compare(y.getValue(), x.getValue()))
          .forEach(e -> players.add(e.getKey()));
      scores = players.stream().mapToLong(board::get).toArray();
    }
    return new Intent("com.google.android.gms.games.VIEW_LEADERBOARD_SCORES")
        .putExtra(EXTRA_LEADERBOARD_ID, leaderboardId)
        .putStringArrayListExtra(EXTRA_PLAYERS, players)
        .putExtra(EXTRA_SCORES, scores);
  }

  /** The screen listing all leaderboards. */
  public Intent getAllLeaderboardsIntent() {
    synchronized (IGamesService.class) {
      return new Intent("com.google.android.gms.games.VIEW_LEADERBOARDS")
          .putStringArrayListExtra(EXTRA_LEADERBOARD_ID, new ArrayList<>(LEADERBOARDS.keySet()));
    }
  }

  /** Submits a score; the player's best (highest) score is kept. */
  public void submitScore(Object callbacks, String leaderboardId, long score, Object tag) {
    synchronized (IGamesService.class) {
      LEADERBOARDS.computeIfAbsent(leaderboardId, k -> new LinkedHashMap<>())
          .merge(playerId, score, Math::max);
    }
  }

  /** The player's score on a leaderboard, or null. */
  public Long score(String leaderboardId) {
    synchronized (IGamesService.class) {
      return LEADERBOARDS.getOrDefault(leaderboardId, new HashMap<>()).get(playerId);
    }
  }

  public void unlock(String achievementId) {
    synchronized (IGamesService.class) {
      ACHIEVEMENTS.computeIfAbsent(playerId, k -> new LinkedHashSet<>()).add(achievementId);
    }
  }
}
