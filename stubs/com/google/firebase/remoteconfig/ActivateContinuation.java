// Stand-in for Firebase Remote Config's activate continuation:
// once the fetched configs are activated, the fetched cache is cleared.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskImpl;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

public final class ActivateContinuation implements Task.SuccessContinuation<ConfigContainer, Boolean> {
  public final FirebaseRemoteConfig config;

  public ActivateContinuation(FirebaseRemoteConfig config) {
    this.config = config;
  }

  @Override
  public Task<Boolean> then(ConfigContainer activated) {
    config.fetchedConfigsCache.clear();
    return TaskImpl.forResult(activated != null);
  }
}
