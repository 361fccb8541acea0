// Stand-in for Firebase Remote Config's value (FirebaseRemoteConfigValue), under the name the code calls.
package e.f.e.v.l;

public final class n_2 {
  public final String value;
  /** Source: 0 static (not found), 1 default, 2 remote. */
  public final int b;

  public n_2(String value, int source) {
    this.value = value;
    this.b = source;
  }

  /** asString. */
  public String a() {
    return value;
  }
}
