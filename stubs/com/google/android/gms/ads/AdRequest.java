// Stand-in for the AdMob SDK's AdRequest and AdRequest.Builder.
package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class AdRequest {
  /**
   * A public field here; the SDK exposes extras through getNetworkExtrasBundle.
   */
  public final Map<Class<?>, Bundle> networkExtras;

  AdRequest(Builder builder) {
    this.networkExtras = new HashMap<>(builder.networkExtras);
  }

  public static final class Builder {
    final Map<Class<?>, Bundle> networkExtras = new HashMap<>();

    public Builder addNetworkExtrasBundle(Class<?> adapter, Bundle extras) {
      networkExtras.put(adapter, extras);
      return this;
    }

    public AdRequest build() {
      return new AdRequest(this);
    }
  }
}
