// Stand-in for Google Play services' Api key (com.google.android.gms.common.api.Api): names one API a GoogleApiClient is built with.
package com.google.android.gms.common.api;

public final class Api {

  public final String name;

  public Api(String name) {
    this.name = name;
  }
}
