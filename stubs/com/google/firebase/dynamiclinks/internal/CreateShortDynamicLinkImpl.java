// Stand-in for Firebase Dynamic Links' CreateShortDynamicLinkImpl (the short-link request):
// it holds the request's parameter bundle.
package com.google.firebase.dynamiclinks.internal;

import android.os.Bundle;

public final class CreateShortDynamicLinkImpl {
  public final Bundle builderParameters;

  public CreateShortDynamicLinkImpl(Bundle builderParameters) {
    this.builderParameters = builderParameters;
  }
}
