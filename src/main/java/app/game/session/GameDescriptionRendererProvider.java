/*
 * A factory that builds a GameDescriptionRenderer from five injected providers: context, session
 * store, board info, player mode and difficulty configurator. Each call to get produces a new
 * renderer.
 */
package app.game.session;

import com.rensalix.serializable.settings.AIDifficultyRenderingConfigurator;
import com.rensalix.serializable.tile.Coordinate;

import app.game.PlayerMode;
import game.model.CoordinateSet;
import app.game.platform.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GameDescriptionRendererProvider<COORD extends Coordinate> implements Factory {
    public final Provider<Context> contextProvider;
    public final Provider<SessionStore> sessionStoreProvider;
    public final Provider<CoordinateSet<COORD>> boardInfoProvider;
    public final Provider<PlayerMode> playerModeProvider;
    public final Provider<AIDifficultyRenderingConfigurator> difficultyConfiguratorProvider;

    public GameDescriptionRendererProvider(Provider<Context> contextProvider, Provider<SessionStore> sessionStoreProvider, Provider<CoordinateSet<COORD>> boardInfoProvider, Provider<PlayerMode> playerModeProvider, Provider<AIDifficultyRenderingConfigurator> difficultyConfiguratorProvider) {
        this.contextProvider = contextProvider;
        this.sessionStoreProvider = sessionStoreProvider;
        this.boardInfoProvider = boardInfoProvider;
        this.playerModeProvider = playerModeProvider;
        this.difficultyConfiguratorProvider = difficultyConfiguratorProvider;
    }

    @Override
    public Object get() {
        // All five providers are resolved afresh on each get, in constructor-argument order, and
        // their values are passed straight to the renderer. If any provider throws, no renderer is
        // built.
        return new GameDescriptionRenderer<>(contextProvider.get(), sessionStoreProvider.get(), this.boardInfoProvider.get(), this.playerModeProvider.get(), this.difficultyConfiguratorProvider.get());
    }
}
