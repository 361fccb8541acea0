// Stand-in for Firebase Dynamic Links' ShortDynamicLink, under the name the code calls.
package e.f.e.m;

import android.net.Uri;

public interface c_2 {
  /** getShortLink. */
  Uri n0();

  /** getPreviewLink. */
  Uri U0();
}
