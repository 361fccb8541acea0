package game.board.view;

import com.badlogic.gdx.assets.AssetManager;

import game.event.Event;
import game.event.EventBus;
import tile.geometry.LayoutFactory;
import app.game.logging.LoggerFactory;
import game.board.view.SquareGroup.SquareParams;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates new SquareParams on each get(), fetching every dependency from its provider at call
 * time.
 */
public final class SquareGroupProvider implements Factory<SquareParams> {
  public final Provider<LoggerFactory> loggerFactoryProvider;

  public final Provider<AssetManager> assetsProvider;

  public final Provider<BoardActor.SizeHolder> textureSourceProvider;

  public final Provider<LayoutFactory> paramsProvider;

  public final Provider<EventBus<Event>> eventBusProvider;

  public SquareGroupProvider(
      Provider<LoggerFactory> loggerFactoryProvider,
      Provider<AssetManager> assetsProvider,
      Provider<BoardActor.SizeHolder> textureSourceProvider,
      Provider<LayoutFactory> paramsProvider,
      Provider<EventBus<Event>> eventBusProvider) {
    this.loggerFactoryProvider = loggerFactoryProvider;
    this.assetsProvider = assetsProvider;
    this.textureSourceProvider = textureSourceProvider;
    this.paramsProvider = paramsProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public SquareParams get() {
    // Order must match SquareParams' constructor. paramsProvider supplies the layout factory, and
    // textureSourceProvider the frame params.
    return new SquareParams(
        loggerFactoryProvider.get(),
        assetsProvider.get(),
        textureSourceProvider.get(),
        paramsProvider.get(),
        eventBusProvider.get());
  }
}
