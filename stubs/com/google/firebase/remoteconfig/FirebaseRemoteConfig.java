// Stand-in for Firebase's FirebaseRemoteConfig. Its server is the
// map serverValues (empty unless a value is set): a fetch copies it into the fetched cache, and
// values are read from the activated cache; a key found nowhere has source 0 (static).
package com.google.firebase.remoteconfig;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskImpl;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;
import com.google.firebase.remoteconfig.internal.FirebaseRemoteConfigValueImpl;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class FirebaseRemoteConfig {
  public final Map<String, String> serverValues = new HashMap<>();
  /** The executor for cache work. */
  public final Executor executor = Runnable::run;
  public final ConfigCacheClient fetchedConfigsCache = new ConfigCacheClient();
  public final ConfigCacheClient activatedConfigsCache = new ConfigCacheClient();
  /** Settings. */
  public final ConfigMetadataClient frcMetadata;

  public FirebaseRemoteConfig(Context context) {
    this.frcMetadata = new ConfigMetadataClient(context.getSharedPreferences("frc_firebase_settings", Context.MODE_PRIVATE));
  }

  public FirebaseRemoteConfigValueImpl getValue(String key) {
    ConfigContainer active = activatedConfigsCache.getBlocking();
    if (active != null && active.configs.containsKey(key)) {
      return new FirebaseRemoteConfigValueImpl(active.configs.get(key), 2);
    }
    return new FirebaseRemoteConfigValueImpl("", 0);
  }

  public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
    ConfigContainer fetched = new ConfigContainer(new HashMap<>(serverValues));
    fetchedConfigsCache.put(fetched, false);
    return TaskImpl.forResult(null);
  }
}
