package app.ai;

import game.checkers.config.GameConfig;
import f.b.c_2;
import j.a.a;

public final class DefaultDifficultySettingsProvider implements c_2 {

  public final a<GameConfig> settingsProvider;

  public DefaultDifficultySettingsProvider(a<GameConfig> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  @Override
  public Object get() {
    // Reads the config on each call and builds a new settings object every time.
    return new DefaultDifficultySettings(settingsProvider.get());
  }
}
