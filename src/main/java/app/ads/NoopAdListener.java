/*
 * Singleton initialisation-complete callback passed to MobileAds.initialize that ignores the
 * status it receives. The private constructor keeps INSTANCE as the only object.
 */
package app.ads;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class NoopAdListener implements OnInitializationCompleteListener {
  public static final NoopAdListener INSTANCE = new NoopAdListener();

  private NoopAdListener() {
  }

  @Override
  public final void onInitializationComplete(InitializationStatus status) {
  }
}
