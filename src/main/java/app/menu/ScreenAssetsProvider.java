/*
 * Dagger Factory that builds a new ScreenAssets on each get call, passing it the logger factory
 * and asset manager providers rather than their values.
 */
package app.menu;

import com.badlogic.gdx.assets.AssetManager;

import app.game.logging.LoggerFactory;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ScreenAssetsProvider implements Factory {
  public final Provider<LoggerFactory> loggerProvider;

  public final Provider<AssetManager> assetManagerProvider;

  public ScreenAssetsProvider(Provider<LoggerFactory> loggerProvider, Provider<AssetManager> assetManagerProvider) {
    this.loggerProvider = loggerProvider;
    this.assetManagerProvider = assetManagerProvider;
  }

  @Override
  public Object get() {
    return new ScreenAssets(loggerProvider, assetManagerProvider);
  }
}
