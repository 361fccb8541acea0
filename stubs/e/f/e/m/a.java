// Stand-in for Firebase Dynamic Links' FirebaseDynamicLinks (com.google.firebase.dynamiclinks), under the
// name the code calls: the instance belongs to the default FirebaseApp.
package e.f.e.m;

public abstract class a {
  /** getInstance: the default app's dynamic links. */
  public static synchronized a a() {
    return e.f.e.d_2.b().d.a(a.class);
  }
}
