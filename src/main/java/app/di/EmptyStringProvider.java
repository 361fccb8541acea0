/*
 * A StringProvider whose get always returns the empty string.
 */
package app.di;

public class EmptyStringProvider implements StringProvider {
  @Override
  public String get() {
    return "";
  }
}
