// Stand-in for Google Drive (com.google.android.gms.drive.Drive): its API and the app-folder scope saved games use.
package com.google.android.gms.drive;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;

public final class Drive {
  public static final Api API = new Api("Drive.API");
  public static final Scope SCOPE_APPFOLDER = new Scope("https://www.googleapis.com/auth/drive.appdata");
}
