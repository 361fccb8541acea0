/*
 * Hands out the SoundPlayer from its injected provider on every get and keeps no cache of its own.
 * A null player makes Preconditions throw before it reaches any code that plays sounds.
 */
package app.game.factory;

import app.sound.SoundPlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SoundFactory implements Factory {
  public final GameModule module;

  public final Provider<SoundPlayer> soundPlayerProvider;

  public SoundFactory(GameModule module,
                    Provider<SoundPlayer> soundPlayerProvider) {
    this.module = module;
    this.soundPlayerProvider = soundPlayerProvider;
  }

  @Override
  public Object get() {
    SoundPlayer player = soundPlayerProvider.get();
    Preconditions.checkNotNull(player, "Cannot return null from a non-@Nullable @Provides method");
    return player;
  }
}
