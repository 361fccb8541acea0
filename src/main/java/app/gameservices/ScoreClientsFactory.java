/*
 * Dagger factory whose get() resolves the mode registry, the local leaderboard source and the
 * online leaderboard function. It passes them to ScoreClients, which builds one score client for
 * each mode in the registry.
 */
package app.gameservices;

import app.gameservices.leaderboard.LeaderboardFunction;
import app.gameservices.leaderboard.LeaderboardSource;
import app.gameservices.leaderboard.ScoreClients;

import dagger.internal.Factory;

import javax.inject.Provider;

/** The score clients of every mode: local prefs plus the online leaderboards. */
public final class ScoreClientsFactory implements Factory {

  public final Provider<ModeRegistry> modesProvider;
  public final Provider<LeaderboardSource> localProvider;
  public final Provider<LeaderboardFunction> onlineProvider;

  public ScoreClientsFactory(Provider<ModeRegistry> modesProvider,
      Provider<LeaderboardSource> localProvider, Provider<LeaderboardFunction> onlineProvider) {
    this.modesProvider = modesProvider;
    this.localProvider = localProvider;
    this.onlineProvider = onlineProvider;
  }

  @Override
  public Object get() {
    // Each call builds a new ScoreClients. The online function is applied to each mode inside the
    // ScoreClients constructor, so there is one client for each mode the registry returns.
    return new ScoreClients(modesProvider.get(), localProvider.get(), onlineProvider.get());
  }
}
