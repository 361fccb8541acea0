// Stand-in for Play Games' internal "load current player's leaderboard score" call; its result's F() is the
// player's score, or null when the player has none.
package e.f.b.c.i.j;

import com.google.android.gms.common.api.GoogleApiClient;

import e.f.b.c.h.c_2;
import e.f.b.c.h.j.k_2;

public final class d_2 extends GoogleApiClient.ApiMethodImpl<d_2.Result> {

  public final String leaderboardId;

  public d_2(GoogleApiClient client, String leaderboardId, int timeSpan, int collection) {
    this.leaderboardId = leaderboardId;
  }

  @Override
  protected Result run(GoogleApiClient client) {
    Long score = ((k_2) c_2.a(client).h()).score(leaderboardId);
    return new Result(score == null ? null : new e.f.b.c.h.k.a(score));
  }

  public static final class Result {
    private final e.f.b.c.h.k.a score;

    Result(e.f.b.c.h.k.a score) {
      this.score = score;
    }

    public e.f.b.c.h.k.a F() {
      return score;
    }
  }
}
