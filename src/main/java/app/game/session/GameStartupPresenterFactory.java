/*
 * Builds a GameStartupPresenter from a GamePresenter and an event bus on each get() call; get()
 * returns Object because Factory is implemented as a raw type.
 */
package app.game.session;

import com.rensalix.serializable.move.PieceMove;

import game.event.Event;
import game.event.EventBus;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GameStartupPresenterFactory<MOVE extends PieceMove> implements Factory {
    public final Provider<GamePresenter<MOVE>> presenterProvider;
    public final Provider<EventBus<Event>> eventBusProvider;

    public GameStartupPresenterFactory(Provider<GamePresenter<MOVE>> presenterProvider,
            Provider<EventBus<Event>> eventBusProvider) {
        this.presenterProvider = presenterProvider;
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public Object get() {
        GamePresenter<MOVE> presenter = this.presenterProvider.get();
        EventBus<Event> eventBus = this.eventBusProvider.get();

        // Each call subscribes another startGame handler to the bus the provider returns.
        return new GameStartupPresenter<>(presenter, eventBus);
    }
}
