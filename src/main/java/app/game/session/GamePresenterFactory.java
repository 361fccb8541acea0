/*
 * Creates a GamePresenter on each get() call from seven providers. Building one has a side effect:
 * its constructor stores the new presenter's notifyGameUpdated in the listener holder the last
 * provider returns. get() returns Object because Factory is implemented as a raw type.
 */
package app.game.session;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.AIDifficultyRenderingConfigurator;

import game.model.PlayerInfo;
import app.game.timer.GameTimer;
import app.game.ui.Presenter;
import app.game.util.holder.ValueHolder;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GamePresenterFactory<MOVE extends PieceMove> implements Factory {
    public final Provider<PlayerFactory<MOVE>> playerFactoryProvider;
    public final Provider<SessionStore> sessionStoreProvider;
    public final Provider<PlayerInfo> playerInfoProvider;
    public final Provider<ValueHolder<GameTimer>> gameTimerHolderProvider;
    public final Provider<ValueHolder<Presenter>> presentersProvider;
    public final Provider<AIDifficultyRenderingConfigurator> aiDifficultyProvider;
    /**
     * Used only so the built presenter can register itself; GamePresenter does not keep it.
     */
    public final Provider<ValueHolder<GameUpdateListener>> listenersProvider;

    /**
     * Stores the providers without calling them; nothing is resolved until get().
     */
    public GamePresenterFactory(
            Provider<PlayerFactory<MOVE>> playerFactoryProvider,
            Provider<SessionStore> sessionStoreProvider,
            Provider<PlayerInfo> playerInfoProvider,
            Provider<ValueHolder<GameTimer>> gameTimerHolderProvider,
            Provider<ValueHolder<Presenter>> presentersProvider,
            Provider<AIDifficultyRenderingConfigurator> aiDifficultyProvider,
            Provider<ValueHolder<GameUpdateListener>> listenersProvider) {
        this.playerFactoryProvider = playerFactoryProvider;
        this.sessionStoreProvider = sessionStoreProvider;
        this.playerInfoProvider = playerInfoProvider;
        this.gameTimerHolderProvider = gameTimerHolderProvider;
        this.presentersProvider = presentersProvider;
        this.aiDifficultyProvider = aiDifficultyProvider;
        this.listenersProvider = listenersProvider;
    }

    @Override
    public Object get() {
        // Each provider is read once per call, before construction, in constructor parameter
        // order.
        PlayerFactory<MOVE> playerFactory = this.playerFactoryProvider.get();
        SessionStore sessionStore = this.sessionStoreProvider.get();
        PlayerInfo playerInfo = this.playerInfoProvider.get();
        ValueHolder<GameTimer> gameTimerHolder = this.gameTimerHolderProvider.get();
        ValueHolder<Presenter> presenters = this.presentersProvider.get();
        AIDifficultyRenderingConfigurator aiDifficulty = this.aiDifficultyProvider.get();
        ValueHolder<GameUpdateListener> listeners = this.listenersProvider.get();

        // Argument order matches the GamePresenter constructor, playerFactory first and listeners
        // last, not the field order inside GamePresenter.
        return new GamePresenter<>(playerFactory, sessionStore, playerInfo, gameTimerHolder, presenters, aiDifficulty, listeners);
    }
}
