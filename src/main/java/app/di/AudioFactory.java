package app.di;

import app.ai.DefaultDifficultySettings;
import app.util.common.BoardUtil;

import f.b.c_2;

import j.a.a;

public final class AudioFactory implements c_2 {
  public final CheckersBoardModule module;
  public final a<DefaultDifficultySettings> audioProvider;

  public AudioFactory(CheckersBoardModule module,
      a<DefaultDifficultySettings> audioProvider) {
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
    BoardUtil.checkNotNull(sound, "Cannot return null from a non-@Nullable @Provides method");
    return sound;
  }
}
