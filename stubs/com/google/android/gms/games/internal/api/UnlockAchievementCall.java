// Stand-in for Play Games' internal "unlock achievement" call.
package com.google.android.gms.games.internal.api;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.internal.IGamesService;

/**
 * Run unlocks the achievement for the client's signed-in player.
 */
public final class UnlockAchievementCall extends GoogleApiClient.ApiMethodImpl<Void> {

  public final String achievementId;

  public UnlockAchievementCall(String achievementId, GoogleApiClient client, String tag) {
    this.achievementId = achievementId;
  }

  @Override
  protected Void run(GoogleApiClient client) {
    ((IGamesService) Games.getClient(client).getService()).unlock(achievementId);
    return null;
  }
}
