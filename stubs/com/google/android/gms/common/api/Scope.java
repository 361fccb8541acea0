// Stand-in for Google Play services' OAuth Scope (com.google.android.gms.common.api.Scope).
package com.google.android.gms.common.api;

public final class Scope {

  public final String uri;

  public Scope(String uri) {
    this.uri = uri;
  }
}
