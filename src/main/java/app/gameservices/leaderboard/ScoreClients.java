package app.gameservices.leaderboard;

import app.gameservices.ModeRegistry;
import game.modes.leaderboard.GameMode;
import game.modes.leaderboard.ModeSpec;
import game.modes.leaderboard.SortOrder;

import java.util.HashMap;
import java.util.Map;

/**
 * One score client per game mode: the best score is kept in the local store and submitted to the
 * mode's online leaderboard; load() takes the online best into the local store when it is better.
 */
public final class ScoreClients {

  public final Map<GameMode, ScoreClient> clients = new HashMap<>();

  public ScoreClients(ModeRegistry modes, LeaderboardSource local, LeaderboardFunction online) {
    for (Map.Entry<GameMode, ModeSpec> e : modes.getModes().entrySet()) {
      clients.put(e.getKey(),
          new ScoreClient(e.getValue(), local.local, online.function.apply(e.getValue())));
    }
  }

  public void load() {
    for (ScoreClient client : clients.values()) {
      client.load();
    }
  }

  /** The scores of one mode. */
  public static final class ScoreClient {

    public final ModeSpec config;
    public final LeaderboardService local;
    public final LeaderboardService online;

    public ScoreClient(ModeSpec config, LeaderboardService local, LeaderboardService online) {
      this.config = config;
      this.local = local;
      this.online = online;
    }

    /** The best score kept, or 0 when there is none. */
    public long score() {
      Long score = local.getScore(config.name);
      return score == null ? 0 : score;
    }

    public void submit(long score) {
      keepIfBetter(score);
      online.submitScoreAsync(config.name, score);
    }

    public void load() {
      online.loadScoreAsync(config.name, this::keepIfBetter);
    }

    void keepIfBetter(Long score) {
      Long best = local.getScore(config.name);
      if (score != null && (best == null
          || (config.sortOrder == SortOrder.MIN_FIRST ? score < best : score > best))) {
        local.submitScoreAsync(config.name, score);
      }
    }
  }
}
