// Stand-in for Google+ (com.google.android.gms.plus.Plus): its API and scope.
package e.f.b.c.l;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;

public final class a {
  public static final Api c = new Api("Plus.API");
  public static final Scope d = new Scope("https://www.googleapis.com/auth/plus.login");
}
