package app.gameservices;

import app.game.session.GamePersistence;
import game.move.codec.MoveCodec;
import game.player.MoveRules;

import dagger.internal.Factory;

import javax.inject.Provider;

/** The listener that applies the moves of online games (set into the GameListener holder). */
public final class OnlineGameListenerFactory implements Factory {

  public final Provider<GamePersistence> persistenceProvider;
  public final Provider<MoveCodec> codecProvider;
  public final Provider<MoveRules> movesProvider;

  public OnlineGameListenerFactory(Provider<GamePersistence> persistenceProvider,
      Provider<MoveCodec> codecProvider, Provider<MoveRules> movesProvider) {
    this.persistenceProvider = persistenceProvider;
    this.codecProvider = codecProvider;
    this.movesProvider = movesProvider;
  }

  @Override
  public Object get() {
    return new OnlineGameListener<>(persistenceProvider.get(), codecProvider.get(),
        movesProvider.get());
  }
}
