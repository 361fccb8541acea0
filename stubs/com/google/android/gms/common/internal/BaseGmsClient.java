// Stand-in for Play services' connected client implementation (BaseGmsClient / GamesClientImpl): getService() gives the
// games service bound to the signed-in player.
package com.google.android.gms.common.internal;

public final class BaseGmsClient {

  private final Object service;

  public BaseGmsClient(Object service) {
    this.service = service;
  }

  public Object getService() {
    return service;
  }
}
