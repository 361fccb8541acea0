// Stand-in for Firebase Remote Config's ConfigFetchHandler.
package com.google.firebase.remoteconfig.internal;

public final class ConfigFetchHandler {
  /** Twelve hours in seconds. */
  public static final long DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS = 12 * 60 * 60;

  private ConfigFetchHandler() {
  }
}
