// Stand-in for Firebase Remote Config's ConfigContainer.
package com.google.firebase.remoteconfig.internal;

import java.util.Map;

public final class ConfigContainer {
  /** The configs, key to value. */
  public final Map<String, String> configs;

  public ConfigContainer(Map<String, String> configs) {
    this.configs = configs;
  }
}
