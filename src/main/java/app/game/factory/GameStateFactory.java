package app.game.factory;

import game.board.view.ControllerFactory;
import game.board.view.ScoreBoardFactory;
import app.game.common.util.BoardUtil;

import f.b.c_2;

import j.a.a;

public final class GameStateFactory implements c_2 {
  public final GameServicesModule module;

  public final a<ScoreBoardFactory> scoreBoardFactoryProvider;

  public GameStateFactory(GameServicesModule module,
                    a<ScoreBoardFactory> scoreBoardFactoryProvider) {
    this.module = module;
    this.scoreBoardFactoryProvider = scoreBoardFactoryProvider;
  }

  @Override
  public Object get() {
    ScoreBoardFactory scoreBoardFactory = scoreBoardFactoryProvider.get();
    ControllerFactory factory =
        canvas -> GameServicesModule.createGameController(scoreBoardFactory, canvas);
    BoardUtil.checkNotNull(factory, "Cannot return null from a non-@Nullable @Provides method");
    return factory;
  }
}
