package game.remote;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.TaskImpl;
import e.f.e.v.a;
import e.f.e.v.c_2;
import e.f.e.v.j_2;
import e.f.e.v.l.k_2;
import e.f.e.v.l.l_2;
import e.f.e.v.l.n_2;
import app.game.logging.Logger;
import app.game.logging.LoggerFactory;

/**
 * Reads values from Firebase Remote Config; every read falls back to the caller's default when
 * config is null, the key is absent or conversion fails.
 */
public class RemoteConfig implements ConfigSource {

  public final Logger log;

  public final c_2 config;

  public RemoteConfig(LoggerFactory loggerFactory) {
    log = loggerFactory.getLogger(RemoteConfig.class);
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

  public final <T> T fetchValue(String key, T defaultValue, com.google.common.base.Function<n_2, T> convert) {
    try {
      n_2 firebaseValue = config.b(key);
      // When firebaseValue.b is 0 the key counts as not found.
      if (firebaseValue.b == 0) {
        log.debug("Fetching " + key + ", not found, return default value = " + defaultValue);

        return defaultValue;
      } else {
        T value = convert.apply(firebaseValue);
        log.debug("Fetching " + key + ", found, return value = " + value);
        return value;
      }
    } catch (RuntimeException ignore) {
    }

    log.debug("Fetching " + key + ", error, return default value = " + defaultValue);
    return defaultValue;
  }

  public static Boolean toBoolean(n_2 firebaseValue) {
    if (firebaseValue.b == 0) {
      return false;
    }

    String value = firebaseValue.a();
    if (k_2.c.matcher(value).matches()) {
      return true;
    } else if (k_2.d.matcher(value).matches()) {
      return false;
    }
    // Strings matching neither pattern throw; fetchValue turns that into the default.
    throw new IllegalArgumentException(
        String.format("[Value: %s] cannot be converted to a %s.", value, "boolean"));
  }

  public static Long toLong(n_2 firebaseValue) {
    if (firebaseValue.b == 0) {
      return 0L;
    }

    String value = firebaseValue.a();
    try {
      // Accepts only a signed decimal integer; surrounding spaces or a fraction throw.
      return Long.valueOf(value);
    } catch (NumberFormatException nfe) {
      throw new IllegalArgumentException(
          String.format("[Value: %s] cannot be converted to a %s.", value, "long"), nfe);
    }
  }

  /**
   * Returns null when Firebase setup throws; setupFirebase then does nothing and every read
   * returns its default.
   */
  private static c_2 createFirebaseInstance() {
    c_2 instance = null;
    try {
      e.f.e.d_2 default_instance = e.f.e.d_2.b();
      default_instance.a();
      instance = default_instance.d.a(j_2.class).c();
    } catch (RuntimeException ignore) {
      //on error, firebase instance is null
    }
    return instance;
  }

  private void setupFirebase() {
    if (config != null) {
      try {
        // Fetch timeout is 60 seconds; the minimum fetch interval comes from e.f.e.v.l.j_2.j.
        long cacheSize = e.f.e.v.l.j_2.j;

        l_2 settings = config.i;
        synchronized (settings.b) {
          settings
              .a
              .edit()
              .putBoolean("is_developer_mode_enabled", false)
              .putLong("fetch_timeout_in_seconds", 60L)
              .putLong("minimum_fetch_interval_in_seconds", cacheSize)
              .apply();
        }

        // 12 * 60 * 60 = 43200, twelve hours in seconds.
        Task<Void> fetch = config.a(12 * 60 * 60);
        OnCompleteListener listener = this::onFetched;
        ((TaskImpl) fetch).addOnCompleteListener(TaskExecutors.MAIN_THREAD, listener);
      } catch (RuntimeException re) {
        // Setup errors are swallowed; reads then keep returning defaults.
        re.getMessage();
      }
    }
  }

  public void onFetched(Task task) {
    if (task.isSuccessful()) {
      // activate the fetched values when they differ from the active ones
      c_2 firebase = config;
      e.f.e.v.l.f_2 fetched_config = firebase.d.c();

      if (fetched_config != null) {
        e.f.e.v.l.f_2 active_config = firebase.e_3.c();

        // With no active config, the fetched values always replace the active ones; otherwise only
        // when the two c fields differ.
        boolean is_changed = true;
        if (active_config != null) {
          is_changed = !fetched_config.c.equals(active_config.c);
        }

        if (is_changed) {
          e.f.e.v.l.e_2 activeStore = firebase.e_3;
          synchronized (activeStore) {
            activeStore.c = TaskImpl.forResult(fetched_config);
          }
          activeStore.g(fetched_config, false)
              .onSuccessTask(
                  firebase.c,
                  new a(firebase));
        }
      }

      this.log.debug("Firebase fetched successful");
    }
  }
}
