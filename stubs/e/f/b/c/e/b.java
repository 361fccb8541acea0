// Stand-in for Google Drive (com.google.android.gms.drive.Drive): its API and the app-folder scope saved games use.
package e.f.b.c.e;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;

public final class b {
  public static final Api f = new Api("Drive.API");
  public static final Scope e_3 = new Scope("https://www.googleapis.com/auth/drive.appdata");
}
