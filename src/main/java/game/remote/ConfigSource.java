package game.remote;

/**
 * Typed reads of configuration values; each read returns the default when there is no value.
 */
public interface ConfigSource {
  boolean getBoolean(String key, boolean defaultValue);

  long getLong(String key, long defaultValue);
}
