/*
 * Dagger factory that builds a new PackageChecker on each get call, using the activity the
 * provider supplies at that moment.
 */
package app.promo;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

import platform.InstalledChecker;

public final class PackageCheckerFactory implements Factory<InstalledChecker> {
    public final Provider<Activity> activityProvider;

    public PackageCheckerFactory(Provider<Activity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public InstalledChecker get() {
        // The provider is read on each call rather than in the constructor.
        Activity activity = activityProvider.get();
        return new PackageChecker(activity);}
}
