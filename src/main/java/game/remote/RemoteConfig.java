/*
 * Reads boolean and long settings from Firebase Remote Config, falling back to the caller's
 * default whenever a value is absent or unreadable. The constructor gets the default instance,
 * which may be null, and then starts a background fetch. When that fetch succeeds, onFetched
 * activates the fetched values if they differ from the active ones. Later reads go through
 * fetchValue, which catches all runtime errors, so a null instance or a bad value yields the
 * default.
 */
package game.remote;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.TaskImpl;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.ActivateContinuation;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;
import com.google.firebase.remoteconfig.internal.FirebaseRemoteConfigValueImpl;
import app.game.logging.Logger;
import app.game.logging.LoggerFactory;

public class RemoteConfig implements ConfigSource {

  public final Logger log;

  public final FirebaseRemoteConfig config;

  public RemoteConfig(LoggerFactory loggerFactory) {
    log = loggerFactory.getLogger(RemoteConfig.class);
    // Must run before setupFirebase, which returns at once when config is null.
    config = createFirebaseInstance();

    setupFirebase();
  }

  @Override
  public boolean getBoolean(String key, boolean defaultValue) {
    return fetchValue(key, defaultValue, RemoteConfig::toBoolean);
  }

  @Override
  public long getLong(String key, long defaultValue) {
    return fetchValue(key, defaultValue, RemoteConfig::toLong);
  }

  /**
   * Catches any RuntimeException, including the NullPointerException from a null config or an
   * IllegalArgumentException from convert, and returns defaultValue in those cases.
   */
  public final <T> T fetchValue(String key, T defaultValue, com.google.common.base.Function<FirebaseRemoteConfigValueImpl, T> convert) {
    try {
      FirebaseRemoteConfigValueImpl firebaseValue = config.getValue(key);
      // When firebaseValue.source is 0 the key counts as not found.
      if (firebaseValue.source == 0) {
        log.debug("Fetching " + key + ", not found, return default value = " + defaultValue);

        return defaultValue;
      } else {
        // Example: the value "42" through toLong gives 42L; "abc" makes toLong throw, which lands
        // in the catch, so the caller gets its default.
        T value = convert.apply(firebaseValue);
        log.debug("Fetching " + key + ", found, return value = " + value);
        return value;
      }
    } catch (RuntimeException ignore) {
    }

    log.debug("Fetching " + key + ", error, return default value = " + defaultValue);
    return defaultValue;
  }

  public static Boolean toBoolean(FirebaseRemoteConfigValueImpl firebaseValue) {
    // Checks the source itself, so a direct call on a value that was not found returns false.
    if (firebaseValue.source == 0) {
      return false;
    }

    String value = firebaseValue.asString();
    // The value must fully match one of the library's true or false patterns; anything else
    // throws.
    if (ConfigGetParameterHandler.TRUE_REGEX.matcher(value).matches()) {
      return true;
    } else if (ConfigGetParameterHandler.FALSE_REGEX.matcher(value).matches()) {
      return false;
    }
    throw new IllegalArgumentException(
        String.format("[Value: %s] cannot be converted to a %s.", value, "boolean"));
  }

  public static Long toLong(FirebaseRemoteConfigValueImpl firebaseValue) {
    // Returns 0 for a value that was not found when called directly; through fetchValue that case
    // never reaches here.
    if (firebaseValue.source == 0) {
      return 0L;
    }

    String value = firebaseValue.asString();
    try {
      return Long.valueOf(value);
    } catch (NumberFormatException nfe) {
      throw new IllegalArgumentException(
          String.format("[Value: %s] cannot be converted to a %s.", value, "long"), nfe);
    }
  }

  /**
   * Any RuntimeException while looking up the default app or its component leaves the result null.
   */
  private static FirebaseRemoteConfig createFirebaseInstance() {
    FirebaseRemoteConfig instance = null;
    try {
      FirebaseApp defaultApp = FirebaseApp.getInstance();
      defaultApp.checkNotDeleted();
      instance = defaultApp.components.get(RemoteConfigComponent.class).getDefault();
    } catch (RuntimeException ignore) {
      //on error, firebase instance is null
    }
    return instance;
  }

  private void setupFirebase() {
    if (config != null) {
      try {
        // Fetch timeout is 60 seconds; the minimum fetch interval comes from
        // ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS.
        long minimumFetchInterval = ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS;

        // The metadata is edited while holding frcInfoLock, the lock the library keeps on that
        // object.
        ConfigMetadataClient settings = config.frcMetadata;
        synchronized (settings.frcInfoLock) {
          settings
              .frcMetadata
              .edit()
              .putBoolean("is_developer_mode_enabled", false)
              .putLong("fetch_timeout_in_seconds", 60L)
              .putLong("minimum_fetch_interval_in_seconds", minimumFetchInterval)
              .apply();
        }

        // Passes 12 * 60 * 60 = 43200 seconds, so cached values up to 12 hours old may be used
        // instead of a network fetch.
        Task<Void> fetch = config.fetch(12 * 60 * 60);
        // The listener is added on the main-thread executor, so onFetched runs on the main thread.
        OnCompleteListener listener = this::onFetched;
        ((TaskImpl) fetch).addOnCompleteListener(TaskExecutors.MAIN_THREAD, listener);
      } catch (RuntimeException re) {
        re.getMessage();
      }
    }
  }

  public void onFetched(Task task) {
    if (task.isSuccessful()) {
      // activate the fetched values when they differ from the active ones
      FirebaseRemoteConfig firebase = config;
      // getBlocking waits for the fetched cache to load, so this call can block the main thread.
      ConfigContainer fetchedConfig = firebase.fetchedConfigsCache.getBlocking();

      if (fetchedConfig != null) {
        ConfigContainer activeConfig = firebase.activatedConfigsCache.getBlocking();

        // With no active config, the fetched values always replace the active ones; otherwise only
        // when the two configs differ.
        boolean changed = true;
        if (activeConfig != null) {
          // The two configs are compared by their configs content only.
          changed = !fetchedConfig.configs.equals(activeConfig.configs);
        }

        if (changed) {
          ConfigCacheClient activeStore = firebase.activatedConfigsCache;
          synchronized (activeStore) {
            // Puts the fetched container in the active cache's in-memory task before the write, so
            // reads see the new values at once.
            activeStore.cachedContainerTask = TaskImpl.forResult(fetchedConfig);
          }
          // Writes the container to the active store, then runs ActivateContinuation on the
          // library's executor once the write succeeds.
          activeStore.put(fetchedConfig, false)
              .onSuccessTask(
                  firebase.executor,
                  new ActivateContinuation(firebase));
        }
      }

      // Logged after every successful fetch, whether or not the values changed.
      this.log.debug("Firebase fetched successful");
    }
  }
}
