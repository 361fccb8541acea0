package app.di;

/**
 * Supplies a string on demand (EmptyStringProvider gives the empty string).
 */
public interface StringProvider {
  String get();
}
