package app.game.session;

import com.rensalix.serializable.move.PieceMove;

import app.ai.EngineFactory;
import app.game.model.LocalSide;
import game.player.NetworkPlayerFactory;
import app.gameservices.Assets;
import app.game.session.scoring.AiScoring;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new PlayerFactory on every get(). The session store is the first constructor argument
 * even though its field is declared fourth, so keep the two orders distinct when editing.
 */
public final class PlayerFactoryProvider<MOVE extends PieceMove> implements Factory {
    public final Provider<EngineFactory<MOVE>> moveRulesProvider;
    public final Provider<NetworkPlayerFactory> networkFactoriesProvider;
    public final Provider<game.player.PlayerFactory> computerFactoryProvider;
    public final Provider<SessionStore> stateHolderProvider;
    public final Provider<LocalSide> sideSourceProvider;
    public final Provider<Assets> resourcesProvider;
    public final Provider<AiScoring> aiScoringProvider;

    public PlayerFactoryProvider(Provider<SessionStore> provider, Provider<EngineFactory<MOVE>> provider2, Provider<NetworkPlayerFactory> provider3, Provider<game.player.PlayerFactory> provider4, Provider<LocalSide> provider5, Provider<Assets> provider6, Provider<AiScoring> provider7) {
        this.stateHolderProvider = provider;
        this.moveRulesProvider = provider2;
        this.networkFactoriesProvider = provider3;
        this.computerFactoryProvider = provider4;
        this.sideSourceProvider = provider5;
        this.resourcesProvider = provider6;
        this.aiScoringProvider = provider7;
    }

    @Override
    public Object get() {
        return new PlayerFactory<>(stateHolderProvider.get(), moveRulesProvider.get(), this.networkFactoriesProvider.get(), this.computerFactoryProvider.get(), this.sideSourceProvider.get(), this.resourcesProvider.get(), this.aiScoringProvider.get());
    }
}
