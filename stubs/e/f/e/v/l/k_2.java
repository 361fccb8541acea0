// Stand-in for Firebase Remote Config's ConfigGetParameterHandler, under the name the code calls:
// the patterns for true and false values.
package e.f.e.v.l;

import java.util.regex.Pattern;

public final class k_2 {
  public static final Pattern c = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
  public static final Pattern d = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

  private k_2() {
  }
}
