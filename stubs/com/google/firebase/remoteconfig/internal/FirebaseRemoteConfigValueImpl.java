// Stand-in for Firebase Remote Config's value (FirebaseRemoteConfigValue).
package com.google.firebase.remoteconfig.internal;

public final class FirebaseRemoteConfigValueImpl {
  public final String value;
  /** Source: 0 static (not found), 1 default, 2 remote. */
  public final int source;

  public FirebaseRemoteConfigValueImpl(String value, int source) {
    this.value = value;
    this.source = source;
  }

  public String asString() {
    return value;
  }
}
