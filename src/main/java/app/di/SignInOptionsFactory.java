/*
 * Supplies the GamesPreferences for the activity graph, taken unchanged from preferencesProvider
 * on every get(), so sharing depends on that provider's scope.
 */
package app.di;

import app.gameservices.GamesPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignInOptionsFactory implements Factory {
  public final ActivityModule module;
  public final Provider<GamesPreferences> preferencesProvider;

  public SignInOptionsFactory(ActivityModule module, Provider<GamesPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Object get() {
    GamesPreferences preferences = preferencesProvider.get();
    // Rejects a null preferences object with Dagger's non-nullable binding message.
    Preconditions.checkNotNull(preferences, "Cannot return null from a non-@Nullable @Provides method");
    return preferences;
  }
}
