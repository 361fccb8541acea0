package app.di;

import app.gameservices.GamesLeaderboards.ServiceBundle;
import app.gameservices.leaderboard.LeaderboardFunction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The ServiceBundle is read once per get() and captured. Every leaderboard call is then forwarded
 * to ActivityModule.createLeaderboard with that same bundle.
 */
public final class LeaderboardFunctionFactory implements Factory {
  public final ActivityModule module;

  public final Provider<ServiceBundle> provider;

  public LeaderboardFunctionFactory(
      ActivityModule module,
      Provider<ServiceBundle> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Object get() {
    ServiceBundle serviceBundle = provider.get();
    LeaderboardFunction function =
        new LeaderboardFunction(input -> ActivityModule.createLeaderboard(serviceBundle, input));
    Preconditions.checkNotNull(function, "Cannot return null from a non-@Nullable @Provides method");
    return function;
  }
}
