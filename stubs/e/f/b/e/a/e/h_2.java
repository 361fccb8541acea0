// Stand-in for Play Core's review service, under the name the code calls: it runs review requests for
// the app's package (the store app is not asked; requests are answered at once).
package e.f.b.e.a.e;

import android.content.Context;

public final class h_2 {
  /** The service's log. */
  public static final Log c = new Log();
  /** The request runner. */
  public final Runner a = new Runner();
  /** The package name. */
  public final String b;

  public h_2(Context context) {
    this.b = context.getPackageName();
  }

  public static final class Runner {
    /** Runs a request. */
    public void b(Runnable request) {
      request.run();
    }
  }

  public static final class Log {
    /** Logs a formatted message at a priority. */
    public void a(int priority, String format, Object[] args) {
      android.util.Log.println(priority, "PlayCore", String.format(format, args));
    }
  }
}
