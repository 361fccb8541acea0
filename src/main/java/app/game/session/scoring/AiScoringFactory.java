package app.game.session.scoring;

import app.game.model.LocalSide;
import app.gameservices.GameServicesApi;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for AiScoring; each get builds a new one over the games service and local side.
 */
public final class AiScoringFactory implements Factory {
    public final Provider<GameServicesApi> assetsProvider;
    public final Provider<LocalSide> localSideProvider;

    public AiScoringFactory(Provider<GameServicesApi> assetsProvider, Provider<LocalSide> localSideProvider) {
        this.assetsProvider = assetsProvider;
        this.localSideProvider = localSideProvider;
    }

    @Override
    public Object get() {
        return new AiScoring(assetsProvider.get(), localSideProvider.get());
    }
}
