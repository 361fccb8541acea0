/*
 * Supplies the difficulty settings to the checkers board bindings by asking settingsProvider on
 * every get(), so sharing follows that provider's scope; the stored module is never read.
 */
package app.di;

import app.ai.DefaultDifficultySettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DifficultySettingsFactory implements Factory {
  public final CheckersBoardModule module;
  public final Provider<DefaultDifficultySettings> settingsProvider;

  public DifficultySettingsFactory(CheckersBoardModule module,
      Provider<DefaultDifficultySettings> settingsProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
  }

  /**
   * The value is a DefaultDifficultySettings, returned exactly as settingsProvider supplies it.
   */
  @Override
  public Object get() {
    DefaultDifficultySettings settings = settingsProvider.get();
    // If the provider yields null, this throws NullPointerException with the message, so callers
    // never see a null.
    Preconditions.checkNotNull(settings, "Cannot return null from a non-@Nullable @Provides method");
    return settings;
  }
}
