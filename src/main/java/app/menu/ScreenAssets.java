/*
 * Carries the logger-factory and asset-manager providers together. Neither is resolved when this
 * object is built; holders call get() when they need the instances.
 */
package app.menu;

import com.badlogic.gdx.assets.AssetManager;

import app.game.logging.LoggerFactory;
import javax.inject.Provider;

/** Holds the providers ScreenAssetsProvider hands over, not resolved values. */
public final class ScreenAssets {
    public final Provider<LoggerFactory> loggerProvider;

    public final Provider<AssetManager> assetManagerProvider;

    public ScreenAssets(Provider<LoggerFactory> loggerProvider, Provider<AssetManager> assetManagerProvider) {
        this.loggerProvider = loggerProvider;
        this.assetManagerProvider = assetManagerProvider;
    }
}
