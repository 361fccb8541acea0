// Stand-in for Firebase Remote Config's ConfigCacheClient: an
// in-memory cache of one ConfigContainer.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskImpl;

public final class ConfigCacheClient {
  public Task<ConfigContainer> cachedContainerTask;

  /** The cached container, or null. */
  public synchronized ConfigContainer getBlocking() {
    return cachedContainerTask != null && cachedContainerTask.isSuccessful()
        ? cachedContainerTask.getResult() : null;
  }

  public synchronized Task<ConfigContainer> put(ConfigContainer container, boolean writeToDisk) {
    cachedContainerTask = TaskImpl.forResult(container);
    return cachedContainerTask;
  }

  public synchronized void clear() {
    cachedContainerTask = TaskImpl.forResult(null);
  }
}
