// Stand-in for Firebase Remote Config's metadata client (its settings).
package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

public final class ConfigMetadataClient {
  public final SharedPreferences frcMetadata;
  public final Object frcInfoLock = new Object();

  public ConfigMetadataClient(SharedPreferences preferences) {
    this.frcMetadata = preferences;
  }
}
