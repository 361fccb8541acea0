// Stand-in for Play Games' internal "unlock achievement" call.
package e.f.b.c.i.j;

import com.google.android.gms.common.api.GoogleApiClient;

import e.f.b.c.h.c_2;
import e.f.b.c.h.j.k_2;

public final class y0 extends GoogleApiClient.ApiMethodImpl<Void> {

  public final String achievementId;

  public y0(String achievementId, GoogleApiClient client, String tag) {
    this.achievementId = achievementId;
  }

  @Override
  protected Void run(GoogleApiClient client) {
    ((k_2) c_2.a(client).h()).unlock(achievementId);
    return null;
  }
}
