/*
 * Runs the start-of-game UI sequence whenever an event on the bus passes the StartGameFilter
 * check.
 */
package app.game.session;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.GameSettingsType;

import game.event.Event;
import game.event.EventBus;
import com.google.common.base.Predicate;
import common.events.EventHooks;

public final class GameStartupPresenter<MOVE extends PieceMove> {
    public final GamePresenter<MOVE> presenter;

    public GameStartupPresenter(
            GamePresenter<MOVE> presenter,
            EventBus<Event> eventBus
    ) {
        this.presenter = presenter;

        final Predicate filter = StartGameFilter.INSTANCE;
        final Runnable runnable = this::startGame;

        // Subscribes in the constructor; EventHooks.runIfMatches applies the filter to each event
        // and runs startGame on a match.
        eventBus.subscribe((Event event) -> EventHooks.runIfMatches(filter, runnable, event));
    }

    public void startGame() {
        presenter.presenters.get().hideResult();
        presenter.updateTimers();
        presenter.notifyGameUpdated();

        GameSetup setup = presenter.sessionStore.requireSession();
        GameSettingsType gameSettingsType = setup.settings.getType();
        // One-player games get the AI difficulty description; every other settings type gets null.
        presenter.presenters.get().onSettingsChanged(
                gameSettingsType,
                gameSettingsType == GameSettingsType.ONE_PLAYER ?
                        presenter.aiDifficulty.getDescription(setup.settings.getDifficulty()) : null);

        // Turn view and refresh come last, after the old result is hidden and timers, players and
        // settings are shown.
        presenter.updateTurnView();
        presenter.finishGame();
    }
}
