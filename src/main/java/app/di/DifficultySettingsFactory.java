package app.di;

import app.ai.DefaultDifficultySettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DifficultySettingsFactory implements Factory {
  public final CheckersBoardModule module;
  public final Provider<DefaultDifficultySettings> audioProvider;

  public DifficultySettingsFactory(CheckersBoardModule module,
      Provider<DefaultDifficultySettings> audioProvider) {
    this.module = module;
    this.audioProvider = audioProvider;
  }

  /**
   * Despite the field name, the value is a DefaultDifficultySettings, returned exactly as
   * audioProvider supplies it.
   */
  @Override
  public Object get() {
    DefaultDifficultySettings sound = audioProvider.get();
    Preconditions.checkNotNull(sound, "Cannot return null from a non-@Nullable @Provides method");
    return sound;
  }
}
