// Stand-in for androidx.core.content.ContextCompat (androidx core is served only as an AAR):
// only getColor, which on API 23+ is the context's own getColor.
package androidx.core.content;

import android.content.Context;

public class ContextCompat {
  public static int getColor(Context context, int id) {
    return context.getColor(id);
  }
}
