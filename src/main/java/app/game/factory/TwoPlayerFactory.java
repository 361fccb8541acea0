package app.game.factory;

import app.game.PlayerMode;

import f.b.c_2;

public final class TwoPlayerFactory implements c_2 {
  public final GameServicesModule module;

  public TwoPlayerFactory(GameServicesModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return PlayerMode.TWO_PLAYER;
  }
}
