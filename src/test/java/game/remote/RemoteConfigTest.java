/*
 * Checks RemoteConfig built through its factory under Robolectric. remoteConfig() builds a config
 * and runs the main looper until its fetch completes. Without a server value, getLong returns the
 * given default. After the component's server values hold "40", a newly built config reads 40 as a
 * long, while a missing key still yields the boolean default.
 */
package game.remote;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

import app.di.ProvidersModule;
import app.di.RemoteConfigFactory;
import app.game.logging.LoggerFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {

  private static RemoteConfig remoteConfig() {
    RemoteConfig config = (RemoteConfig) new RemoteConfigFactory(new ProvidersModule(), LoggerFactory::new).get();
    shadowOf(Looper.getMainLooper()).idle(); // the fetch completes on the main thread
    return config;
  }

  @Test
  public void givesTheDefaultUnlessTheServerSetsAValue() {
    FirebaseApp app = FirebaseApp.initializeApp(RuntimeEnvironment.getApplication(), null);
    assertEquals(100L, remoteConfig().getLong("full_screen_chance", 100L));

    // The value is stored as the string "40" and is set before the next config is built, so that
    // config's fetch picks it up.
    app.components.get(RemoteConfigComponent.class).getDefault().serverValues.put("full_screen_chance", "40");
    RemoteConfig config = remoteConfig();
    assertEquals(40L, config.getLong("full_screen_chance", 100L));
    assertEquals(true, config.getBoolean("missing", true));
  }
}
