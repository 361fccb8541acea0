// Stand-in for Firebase Dynamic Links' FirebaseDynamicLinksImpl, under the name the code calls. Its
// API client answers a short-link request with <domainUriPrefix>/<suffix>, the suffix made from the
// request's parameters; like the service, it refuses a request whose deep link is not an http(s) URL.
package e.f.e.m.d;

import android.net.Uri;
import android.os.Bundle;

import java.util.Locale;
import java.util.TreeSet;

public final class f_2 extends e.f.e.m.a {
  /** The API client. */
  public final Api a = new Api();

  public static final class Api {
    /** doWrite: sends the request; the task completes with the short link or fails. */
    public com.google.android.gms.tasks.Task doWrite(k_2 request) {
      com.google.android.gms.tasks.TaskImpl<e.f.e.m.c_2> task = new com.google.android.gms.tasks.TaskImpl<>();
      Bundle parameters = request.a.getBundle("parameters");
      Uri link = parameters == null ? null : (Uri) parameters.getParcelable("link");
      String scheme = link == null || link.getScheme() == null ? "" : link.getScheme().toLowerCase(Locale.ROOT);
      if (link == null || link.getHost() == null || !(scheme.equals("http") || scheme.equals("https"))) {
        task.setException(new IllegalArgumentException("Invalid link: " + link));
        return task;
      }
      StringBuilder all = new StringBuilder();
      for (String key : new TreeSet<>(parameters.keySet())) {
        all.append(key).append('=').append(parameters.get(key)).append('&');
      }
      // suffix 2 = SHORT (4 characters), otherwise UNGUESSABLE (17 characters).
      int length = request.a.getInt("suffix", 1) == 2 ? 4 : 17;
      String code = Long.toString(all.toString().hashCode() & 0xffffffffL, 36);
      while (code.length() < length) {
        code = code + Long.toString((code + all).hashCode() & 0xffffffffL, 36);
      }
      Uri shortLink = Uri.parse(request.a.getString("domainUriPrefix") + "/" + code.substring(0, length));
      Uri previewLink = shortLink.buildUpon().appendQueryParameter("d", "1").build();
      task.setResult(new e.f.e.m.c_2() {
        @Override
        public Uri n0() {
          return shortLink;
        }

        @Override
        public Uri U0() {
          return previewLink;
        }
      });
      return task;
    }
  }
}
