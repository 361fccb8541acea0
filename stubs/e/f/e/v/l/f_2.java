// Stand-in for Firebase Remote Config's ConfigContainer, under the name the code calls.
package e.f.e.v.l;

import java.util.Map;

public final class f_2 {
  /** The configs, key to value. */
  public final Map<String, String> c;

  public f_2(Map<String, String> configs) {
    this.c = configs;
  }
}
