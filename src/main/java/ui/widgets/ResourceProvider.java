package ui.widgets;

import com.badlogic.gdx.assets.AssetManager;

import app.game.logging.LoggerFactory;

import javax.inject.Provider;

/**
 * The factory of {@link BorderedFrame}, in the shape AutoFactory gives it: the provided
 * constructor arguments come from these providers.
 */
public final class ResourceProvider {
    public final Provider<AssetManager> assetsProvider;
    public final Provider<LoggerFactory> loggerFactoryProvider;

    public ResourceProvider(Provider<AssetManager> assetsProvider, Provider<LoggerFactory> loggerFactoryProvider) {
        this.assetsProvider = checkNotNull(assetsProvider, 1);
        this.loggerFactoryProvider = checkNotNull(loggerFactoryProvider, 2);
    }

    public static <T> T checkNotNull(T reference, int argumentIndex) {
        if (reference == null) {
            throw new NullPointerException(
                    "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
                            + argumentIndex);
        }
        return reference;
    }
}
