package app.di;

import e.g.c0.search.MoveEvaluator;
import app.util.common.BoardUtil;

import f.b.c_2;

import j.a.a;

public final class SettingsFactory implements c_2 {

  public final CheckersBoardModule module;
  public final a<MoveEvaluator> settingsProvider;

  public SettingsFactory(CheckersBoardModule module,
      a<MoveEvaluator> settingsProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
  }

  /**
   * Despite the field name, this returns a MoveEvaluator, taken unchanged from settingsProvider on
   * each call.
   */
  @Override
  public Object get() {
    MoveEvaluator settings = settingsProvider.get();
    BoardUtil.checkNotNull(settings, "Cannot return null from a non-@Nullable @Provides method");
    return settings;
  }
}
