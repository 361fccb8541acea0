/*
 * Dagger factory that builds a new DefaultDifficultySettings on every get call.
 */
package app.ai;

import game.checkers.config.GameConfig;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DefaultDifficultySettingsProvider implements Factory {

  public final Provider<GameConfig> settingsProvider;

  public DefaultDifficultySettingsProvider(Provider<GameConfig> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  @Override
  public Object get() {
    // The GameConfig is pulled from its provider on each call, not once at construction.
    return new DefaultDifficultySettings(settingsProvider.get());
  }
}
