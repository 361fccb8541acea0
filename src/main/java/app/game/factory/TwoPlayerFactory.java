/*
 * Always supplies the same PlayerMode.TWO_PLAYER constant on every get, whatever module the
 * factory was built with.
 */
package app.game.factory;

import app.game.PlayerMode;

import dagger.internal.Factory;

public final class TwoPlayerFactory implements Factory {
  public final GameServicesModule module;

  public TwoPlayerFactory(GameServicesModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return PlayerMode.TWO_PLAYER;
  }
}
