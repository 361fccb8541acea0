/*
 * Implements InstalledChecker through the activity's PackageManager: a package counts as installed
 * when its application info can be looked up.
 */
package app.promo;

import android.app.Activity;
import android.content.pm.PackageManager;

import platform.InstalledChecker;

public class PackageChecker implements InstalledChecker {
    public final Activity activity;

    public PackageChecker(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean isInstalled(String packageId, String params) {
        boolean installed;
        PackageManager packageManager = activity.getPackageManager();
        try {
            // Only the lookup's success matters; the returned ApplicationInfo is discarded.
            packageManager.getApplicationInfo(packageId, 0);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        return installed;
    }
}
