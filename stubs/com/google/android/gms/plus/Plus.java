// Stand-in for Google+ (com.google.android.gms.plus.Plus): its API and scope.
package com.google.android.gms.plus;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;

public final class Plus {
  public static final Api API = new Api("Plus.API");
  public static final Scope SCOPE_PLUS_LOGIN = new Scope("https://www.googleapis.com/auth/plus.login");
}
