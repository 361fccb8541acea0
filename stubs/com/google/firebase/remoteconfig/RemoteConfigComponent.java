// Stand-in for Firebase Remote Config's RemoteConfigComponent.
package com.google.firebase.remoteconfig;

import android.content.Context;

/**
 * Hands out a single FirebaseRemoteConfig, built once from the Context.
 */
public final class RemoteConfigComponent {
  private final FirebaseRemoteConfig defaultConfig;

  public RemoteConfigComponent(Context context) {
    this.defaultConfig = new FirebaseRemoteConfig(context);
  }

  public FirebaseRemoteConfig getDefault() {
    return defaultConfig;
  }
}
