/*
 * A factory that builds the session PlayerFactory from seven injected providers: session store,
 * engine factory, network player factory, computer player factory, local side, game services and
 * online scoring. Each get returns a new PlayerFactory.
 */
package app.game.session;

import com.rensalix.serializable.move.PieceMove;

import app.ai.EngineFactory;
import app.game.model.LocalSide;
import game.player.NetworkPlayerFactory;
import app.gameservices.GameServicesApi;
import app.game.session.scoring.OnlineScoring;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PlayerFactoryProvider<MOVE extends PieceMove> implements Factory {
    public final Provider<EngineFactory<MOVE>> engineFactoryProvider;
    public final Provider<NetworkPlayerFactory> networkPlayerFactoryProvider;
    public final Provider<game.player.PlayerFactory> computerFactoryProvider;
    public final Provider<SessionStore> sessionStoreProvider;
    public final Provider<LocalSide> localSideProvider;
    public final Provider<GameServicesApi> gameServicesProvider;
    public final Provider<OnlineScoring> onlineScoringProvider;

    /**
     * The constructor takes the session store provider first, which differs from the order the
     * fields are declared in.
     */
    public PlayerFactoryProvider(Provider<SessionStore> sessionStoreProvider, Provider<EngineFactory<MOVE>> engineFactoryProvider, Provider<NetworkPlayerFactory> networkPlayerFactoryProvider, Provider<game.player.PlayerFactory> computerFactoryProvider, Provider<LocalSide> localSideProvider, Provider<GameServicesApi> gameServicesProvider, Provider<OnlineScoring> onlineScoringProvider) {
        this.sessionStoreProvider = sessionStoreProvider;
        this.engineFactoryProvider = engineFactoryProvider;
        this.networkPlayerFactoryProvider = networkPlayerFactoryProvider;
        this.computerFactoryProvider = computerFactoryProvider;
        this.localSideProvider = localSideProvider;
        this.gameServicesProvider = gameServicesProvider;
        this.onlineScoringProvider = onlineScoringProvider;
    }

    @Override
    public Object get() {
        // All seven providers are resolved on each call and passed in PlayerFactory's constructor
        // order, session store first. If any provider throws, construction stops.
        return new PlayerFactory<>(sessionStoreProvider.get(), engineFactoryProvider.get(), this.networkPlayerFactoryProvider.get(), this.computerFactoryProvider.get(), this.localSideProvider.get(), this.gameServicesProvider.get(), this.onlineScoringProvider.get());
    }
}
