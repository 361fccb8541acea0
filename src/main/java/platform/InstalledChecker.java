package platform;

/**
 * Tells whether an app with the given package id is installed on the device.
 */
public interface InstalledChecker {
  boolean isInstalled(String packageId, String params);
}
