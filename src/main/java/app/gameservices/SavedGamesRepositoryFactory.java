/*
 * Dagger factory that builds a new SavedGamesRepository on each get() call. It takes the logger
 * factory, activity and game helper from its providers and makes a new ProgressHelper for the
 * loading indicator.
 */
package app.gameservices;

import android.app.Activity;

import app.game.logging.LoggerFactory;
import app.gamehelper.GameHelper;
import app.promo.ProgressHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/** The saved games on Play Games, with a progress spinner on the activity while one loads. */
public final class SavedGamesRepositoryFactory implements Factory {

  public final Provider<LoggerFactory> loggerProvider;
  public final Provider<Activity> activityProvider;
  public final Provider<GameHelper> helperProvider;

  public SavedGamesRepositoryFactory(Provider<LoggerFactory> loggerProvider,
      Provider<Activity> activityProvider, Provider<GameHelper> helperProvider) {
    this.loggerProvider = loggerProvider;
    this.activityProvider = activityProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public Object get() {
    // The ProgressHelper is created here instead of injected, so each repository has its own
    // loading indicator. Java evaluates the arguments left to right, so the providers are called
    // in constructor order.
    return new SavedGamesRepository(loggerProvider.get(), new ProgressHelper(),
        activityProvider.get(), helperProvider.get());
  }
}
