/*
 * Holds the providers a NetworkPlayer needs. Each one is checked for null when the factory is
 * built, so a missing dependency fails at construction rather than when a player is made.
 */
package game.player;

import javax.inject.Provider;
import app.game.logging.LoggerFactory;
import app.game.session.SessionStore;
import game.model.ByteSource;
import game.model.HasBoardState;

public final class NetworkPlayerFactory {

  public final Provider<LoggerFactory> loggerFactory;

  public final Provider<RemoteGameChannel> channel;

  public final Provider<ByteSource> gameBytes;

  public final Provider<SessionStore> sessionHolder;

  public final Provider<HasBoardState> boardState;

  public NetworkPlayerFactory(
      Provider<LoggerFactory> loggerFactory,
      Provider<RemoteGameChannel> channel,
      Provider<ByteSource> gameBytes,
      Provider<SessionStore> sessionHolder,
      Provider<HasBoardState> boardState
  ) {
    super();
    // Indexes 1 to 5 follow the constructor's parameter order, so the exception message names the
    // argument that was null.
    this.loggerFactory = checkNotNull(loggerFactory, 1);
    this.channel = checkNotNull(channel, 2);
    this.gameBytes = checkNotNull(gameBytes, 3);
    this.sessionHolder = checkNotNull(sessionHolder, 4);
    this.boardState = checkNotNull(boardState, 5);
  }

  /**
   * Throws NullPointerException for a null argument and otherwise returns it, so the check can be
   * used inline in an assignment.
   */
  public static <T> T checkNotNull(T instance, int index) {
    if (instance == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
              + index);
    }
    return instance;
  }
}
