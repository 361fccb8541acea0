/*
 * Dagger-style provider for NetworkPlayerFactory. It stores the five providers and passes them
 * through unresolved, so the dependencies are fetched later.
 */
package game.player;

import app.game.session.SessionStore;
import dagger.internal.Factory;
import app.game.logging.LoggerFactory;
import game.model.ByteSource;
import game.model.HasBoardState;
import javax.inject.Provider;

public final class NetworkPlayerFactoryProvider implements Factory {

  public final Provider<LoggerFactory> loggerFactory;

  public final Provider<RemoteGameChannel> channel;

  public final Provider<ByteSource> gameBytes;

  public final Provider<SessionStore> sessionHolder;

  public final Provider<HasBoardState> boardState;

  public NetworkPlayerFactoryProvider(
      Provider<LoggerFactory> loggerFactory,
      Provider<RemoteGameChannel> channel,
      Provider<ByteSource> gameBytes,
      Provider<SessionStore> sessionHolder,
      Provider<HasBoardState> boardState
  ) {
    this.loggerFactory = loggerFactory;
    this.channel = channel;
    this.gameBytes = gameBytes;
    this.sessionHolder = sessionHolder;
    this.boardState = boardState;
  }

  @Override
  public Object get() {
    // Each call builds a new factory; if any stored provider is null, NetworkPlayerFactory's null
    // check throws here.
    return new NetworkPlayerFactory(
        loggerFactory,
        channel,
        gameBytes,
        sessionHolder,
        boardState
    );
  }
}
