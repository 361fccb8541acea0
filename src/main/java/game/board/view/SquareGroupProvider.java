/*
 * Dagger factory that builds SquareGroup.SquareParams from five injected providers. Every call to
 * get draws one value from each provider and passes them positionally to the constructor, the
 * event bus included.
 */
package game.board.view;

import com.badlogic.gdx.assets.AssetManager;

import game.event.Event;
import game.event.EventBus;
import tile.geometry.LayoutFactory;
import app.game.logging.LoggerFactory;
import game.board.view.SquareGroup.SquareParams;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SquareGroupProvider implements Factory<SquareParams> {
  public final Provider<LoggerFactory> loggerFactoryProvider;

  /**
   * The AssetManager is handed to SquareGroup, which loads each square texture through it.
   */
  public final Provider<AssetManager> assetsProvider;

  /**
   * Supplies the padding whose size field SquareGroup passes to the layout factory.
   */
  public final Provider<BoardActor.SizeHolder> paddingProvider;

  public final Provider<LayoutFactory> layoutFactoryProvider;

  /**
   * The event bus value is requested on every get call, alongside the other four.
   */
  public final Provider<EventBus<Event>> eventBusProvider;

  public SquareGroupProvider(
      Provider<LoggerFactory> loggerFactoryProvider,
      Provider<AssetManager> assetsProvider,
      Provider<BoardActor.SizeHolder> paddingProvider,
      Provider<LayoutFactory> layoutFactoryProvider,
      Provider<EventBus<Event>> eventBusProvider) {
    this.loggerFactoryProvider = loggerFactoryProvider;
    this.assetsProvider = assetsProvider;
    this.paddingProvider = paddingProvider;
    this.layoutFactoryProvider = layoutFactoryProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public SquareParams get() {
    // Order must match SquareParams' constructor. The padding comes before the layout
    // factory.
    return new SquareParams(
        loggerFactoryProvider.get(),
        assetsProvider.get(),
        paddingProvider.get(),
        layoutFactoryProvider.get(),
        eventBusProvider.get());
  }
}
