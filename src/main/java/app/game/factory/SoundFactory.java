package app.game.factory;

import app.game.common.util.BoardUtil;
import app.game.control.SoundPlayer;

import f.b.c_2;

import j.a.a;

public final class SoundFactory implements c_2 {
  public final GameModule module;

  public final a<SoundPlayer> soundPlayerProvider;

  public SoundFactory(GameModule module,
                    a<SoundPlayer> soundPlayerProvider) {
    this.module = module;
    this.soundPlayerProvider = soundPlayerProvider;
  }

  @Override
  public Object get() {
    SoundPlayer player = soundPlayerProvider.get();
    BoardUtil.checkNotNull(player, "Cannot return null from a non-@Nullable @Provides method");
    return player;
  }
}
