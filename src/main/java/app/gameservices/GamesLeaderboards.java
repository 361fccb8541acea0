/*
 * Reads and submits the player's score for the leaderboard of one game mode through the
 * GoogleApiClient held by GameHelper. Both async methods queue work on the TaskQueue and always
 * use spec.name as the leaderboard id, ignoring their id argument. Loading goes through an
 * enqueued LoadPlayerScoreCall whose callback runs only when a score exists. Submitting is done
 * directly on the connected Games service and is skipped when the client is not connected.
 */
package app.gameservices;

import android.os.RemoteException;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.internal.GamesErrors;
import com.google.android.gms.games.internal.GamesLog;
import com.google.android.gms.games.internal.IGamesService;
import com.google.android.gms.games.internal.api.LoadPlayerScoreCall;
import com.google.android.gms.games.leaderboard.LeaderboardScore;

import app.common.callback.Callback;
import app.gamehelper.GameHelper;
import app.gameservices.leaderboard.LeaderboardService;
import game.modes.leaderboard.ModeSpec;
import app.game.logging.LoggerFactory;
import app.tasks.TaskQueue;

public class GamesLeaderboards implements LeaderboardService {

  public final ModeSpec spec;
  public final GameHelper gameHelper;
  public final TaskQueue taskQueue;

  public GamesLeaderboards(LoggerFactory loggerFactory, GameHelper helper,
      TaskQueue taskQueue, ModeSpec spec) {
    loggerFactory.getLogger(GamesLeaderboards.class);
    gameHelper = helper;
    this.spec = spec;
    this.taskQueue = taskQueue;
  }

  @Override
  public Long getScore(String id) {
    // Synchronous reads are unsupported; callers must use loadScoreAsync.
    throw new UnsupportedOperationException("Not Implemented");
  }

  @Override
  public void loadScoreAsync(String id, Callback<Long> callback) {
    // The id argument is not used; the leaderboard comes from spec.name.
    taskQueue.schedule("loadScoreAsync",
        () -> loadScoreFromServer(callback), com.google.common.base.Optional.absent());
  }

  @Override
  public void submitScoreAsync(String id, long score) {
    taskQueue.schedule("submitScore", () -> submitScoreToServer(score),
        com.google.common.base.Optional.absent());
  }

  /**
   * The leaderboard id is spec.name.
   */
  public void loadScoreFromServer(Callback callback) {
    GoogleApiClient client = gameHelper.getApiClient();
    String leaderboardId = spec.name;
    client.enqueue(new LoadPlayerScoreCall(client, leaderboardId, 2, 0))
        .setResultCallback(
            scoreResult -> {
              LeaderboardScore score = scoreResult.getScore();
              // When the player has no score on this leaderboard, the callback is never called.
              if (score != null) {
                callback.onResult(score.getRawScore());
              }
            });
  }

  public void submitScoreToServer(long score) {
    GoogleApiClient client = gameHelper.getApiClient();
    String leaderboardId = spec.name;
    // Returns null when the client is not connected, and then the score is dropped without retry
    // or error.
    BaseGmsClient clientImpl = Games.getClientIfConnected(client, false);
    if (clientImpl != null) {
      try {
        // keeps the checked RemoteException catchable
        if (false) {
          throw (RemoteException) null;
        }
        try {
          ((IGamesService) clientImpl.getService()).submitScore(null, leaderboardId, score, null);
        }
        catch (SecurityException ex) {
          // A SecurityException from the service is treated as the player being signed out.
          GamesErrors.signedOut(null);
        }
      }
      catch (RemoteException ex) {
        GamesLog.warn("LeaderboardsImpl", "service died");
      }
    }
  }

  /**
   * Holds the three shared dependencies GamesLeaderboards takes besides its ModeSpec, so one
   * leaderboard service per mode can be built from the same bundle.
   */
  public static final class ServiceBundle {

    public final LoggerFactory loggerFactory;
    public final GameHelper gameHelper;
    public final TaskQueue taskQueue;

    public ServiceBundle(LoggerFactory loggerFactory,
        GameHelper gameHelper, TaskQueue taskQueue) {
      this.loggerFactory = loggerFactory;
      this.gameHelper = gameHelper;
      this.taskQueue = taskQueue;
    }
  }
}
