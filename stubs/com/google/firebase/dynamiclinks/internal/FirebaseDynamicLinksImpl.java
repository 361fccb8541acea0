// Stand-in for Firebase Dynamic Links' FirebaseDynamicLinksImpl. Its
// API client answers a short-link request with <domainUriPrefix>/<suffix>, the suffix made from the
// request's parameters; like the service, it refuses a request whose deep link is not an http(s) URL.
package com.google.firebase.dynamiclinks.internal;

import android.net.Uri;
import android.os.Bundle;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskImpl;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;

import java.util.Locale;
import java.util.TreeSet;

public final class FirebaseDynamicLinksImpl extends FirebaseDynamicLinks {
  /** The API client. */
  public final Api api = new Api();

  public static final class Api {
    /** doWrite: sends the request; the task completes with the short link or fails. */
    public Task doWrite(CreateShortDynamicLinkImpl request) {
      TaskImpl<ShortDynamicLink> task = new TaskImpl<>();
      Bundle parameters = request.builderParameters.getBundle("parameters");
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
      int length = request.builderParameters.getInt("suffix", 1) == 2 ? 4 : 17;
      String code = Long.toString(all.toString().hashCode() & 0xffffffffL, 36);
      while (code.length() < length) {
        code = code + Long.toString((code + all).hashCode() & 0xffffffffL, 36);
      }
      Uri shortLink = Uri.parse(request.builderParameters.getString("domainUriPrefix") + "/" + code.substring(0, length));
      Uri previewLink = shortLink.buildUpon().appendQueryParameter("d", "1").build();
      task.setResult(new ShortDynamicLink() {
        @Override
        public Uri getShortLink() {
          return shortLink;
        }

        @Override
        public Uri getPreviewLink() {
          return previewLink;
        }
      });
      return task;
    }
  }
}
