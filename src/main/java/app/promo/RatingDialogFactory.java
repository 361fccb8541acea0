/*
 * Dagger factory that builds a fresh RatingDialog.DialogDeps on each get call. It pulls the store
 * opener, the event bus, the installed-app checker and the executor from their providers. The
 * providers are only stored at construction and are read at get time, so a later call can see
 * different instances if the providers return different ones.
 */
package app.promo;

import platform.InstalledChecker;
import app.promo2.RatingActions;
import game.event.Event;
import game.event.EventBus;

import dagger.internal.Factory;

import javax.inject.Provider;

import java.util.concurrent.Executor;

public final class RatingDialogFactory implements Factory<RatingDialog.DialogDeps> {
    public final Provider<RatingActions> appLauncherProvider;

    public final Provider<EventBus<Event>> eventBusProvider;

    public final Provider<InstalledChecker> packageCheckerProvider;
    public final Provider<Executor> executorProvider;

    public RatingDialogFactory(Provider<RatingActions> appLauncherProvider, Provider<EventBus<Event>> eventBusProvider, Provider<InstalledChecker> packageCheckerProvider, Provider<Executor> executorProvider) {
        this.appLauncherProvider = appLauncherProvider;
        this.eventBusProvider = eventBusProvider;
        this.packageCheckerProvider = packageCheckerProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public RatingDialog.DialogDeps get() {
        // Each provider is queried once per call, in constructor-parameter order; if a provider
        // throws, no DialogDeps is built.
        RatingActions appLauncher = appLauncherProvider.get();
        EventBus<Event> eventBus = eventBusProvider.get();
        InstalledChecker packageChecker = packageCheckerProvider.get();
        Executor executor = executorProvider.get();
        // The argument order must match the DialogDeps constructor, which takes appLauncher,
        // eventBus, packageChecker and executor in that order.
        return new RatingDialog.DialogDeps(appLauncher, eventBus, packageChecker, executor);
    }
}
