package app.game.session.scoring;

import app.game.model.LocalSide;
import app.gameservices.GameServicesApi;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for OnlineScoring; each get builds a new one over the games service and local side.
 */
public final class OnlineScoringFactory implements Factory {
    public final Provider<GameServicesApi> assetsProvider;
    public final Provider<LocalSide> localSideProvider;

    public OnlineScoringFactory(Provider<GameServicesApi> assetsProvider, Provider<LocalSide> localSideProvider) {
        this.assetsProvider = assetsProvider;
        this.localSideProvider = localSideProvider;
    }

    @Override
    public Object get() {
        return new OnlineScoring(assetsProvider.get(), localSideProvider.get());
    }
}
