// Stand-in for Firebase's FirebaseApp (com.google.firebase.FirebaseApp), under the name the code
// calls: one default app, made by initializeApp, holding its options and its components.
package e.f.e;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class d_2 {
  private static d_2 instance;

  /** The app's options. */
  public final Options c;
  /** The app's component container. */
  public final Components d;

  private d_2(Context context, String apiKey) {
    this.c = new Options(apiKey);
    this.d = new Components();
    d.components.put(e.f.e.v.j_2.class, new e.f.e.v.j_2(context));
    d.components.put(e.f.e.m.a.class, new e.f.e.m.d.f_2());
  }

  public static synchronized d_2 initializeApp(Context context, String apiKey) {
    instance = new d_2(context, apiKey);
    return instance;
  }

  /** getInstance. */
  public static synchronized d_2 b() {
    if (instance == null) {
      throw new IllegalStateException("Default FirebaseApp is not initialized in this process. "
          + "Make sure to call FirebaseApp.initializeApp(Context) first.");
    }
    return instance;
  }

  /** checkNotDeleted: the stand-in's app is never deleted. */
  public void a() {
  }

  public static final class Options {
    /** The API key. */
    public final String a;

    Options(String apiKey) {
      this.a = apiKey;
    }
  }

  public static final class Components {
    final Map<Class<?>, Object> components = new HashMap<>();

    /** get(Class). */
    public <T> T a(Class<T> type) {
      return type.cast(components.get(type));
    }
  }
}
