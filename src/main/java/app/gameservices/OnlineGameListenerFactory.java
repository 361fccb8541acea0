/*
 * Builds an OnlineGameListener from the game module, move rules and controller holder, asking each
 * provider once per get.
 */
package app.gameservices;

import app.game.control.GameController;
import app.game.session.GameModule;
import app.game.util.holder.ValueHolder;
import game.player.MoveRules;

import dagger.internal.Factory;

import javax.inject.Provider;

/** The listener that starts online games and applies their moves (set into the GameListener holder). */
public final class OnlineGameListenerFactory implements Factory {

  public final Provider<GameModule> gamesProvider;
  public final Provider<MoveRules> movesProvider;
  /**
   * A holder, since the controller may not exist yet; the listener uses it only through ifPresent,
   * so an empty holder skips the screen steps.
   */
  public final Provider<ValueHolder<GameController>> navigatorProvider;

  public OnlineGameListenerFactory(Provider<GameModule> gamesProvider, Provider<MoveRules> movesProvider,
      Provider<ValueHolder<GameController>> navigatorProvider) {
    this.gamesProvider = gamesProvider;
    this.movesProvider = movesProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public Object get() {
    // MOVE is inferred from the raw providers without a check.
    return new OnlineGameListener<>(gamesProvider.get(), movesProvider.get(), navigatorProvider.get());
  }
}
