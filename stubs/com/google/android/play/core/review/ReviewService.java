// Stand-in for Play Core's review service: it runs review requests for
// the app's package (the store app is not asked; requests are answered at once).
package com.google.android.play.core.review;

import android.content.Context;

public final class ReviewService {
  /** The service's log. */
  public static final Log LOG = new Log();
  /** The request runner. */
  public final Runner runner = new Runner();
  public final String packageName;

  public ReviewService(Context context) {
    this.packageName = context.getPackageName();
  }

  public static final class Runner {
    /** Runs a request. */
    public void execute(Runnable request) {
      request.run();
    }
  }

  public static final class Log {
    /** Logs a formatted message at a priority. */
    public void log(int priority, String format, Object[] args) {
      android.util.Log.println(priority, "PlayCore", String.format(format, args));
    }
  }
}
