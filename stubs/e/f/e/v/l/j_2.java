// Stand-in for Firebase Remote Config's ConfigFetchHandler, under the name the code calls.
package e.f.e.v.l;

public final class j_2 {
  /** The default minimum fetch interval: twelve hours in seconds. */
  public static final long j = 12 * 60 * 60;

  private j_2() {
  }
}
