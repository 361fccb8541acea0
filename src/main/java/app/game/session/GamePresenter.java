/*
 * Drives the UI presenter kept in a ValueHolder from session data: timers from the shared
 * GameTimer, turn details from player info and settings, and player names, difficulty and scores
 * from the player factory. The constructor registers notifyGameUpdated as the game-update
 * listener, so updates reach it without anyone holding a reference to this object.
 */
package app.game.session;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.settings.AIDifficultyRenderingConfigurator;

import game.model.PlayerInfo;
import app.game.logging.LogWriter;
import app.game.timer.GameTimer;
import app.game.ui.Presenter;
import app.game.util.holder.ValueHolder;

public class GamePresenter<MOVE extends PieceMove> {

    public final SessionStore sessionStore;
    public final PlayerInfo playerInfo;
    public final PlayerFactory<MOVE> playerFactory;
    public final ValueHolder<Presenter> presenters;
    public final ValueHolder<GameTimer> gameTimerHolder;
    /**
     * Not read in this class; GameStartupPresenter reads it through this object for the difficulty
     * description.
     */
    public final AIDifficultyRenderingConfigurator aiDifficulty;

    public GamePresenter(
            PlayerFactory<MOVE> playerFactory,
            SessionStore sessionStore,
            PlayerInfo playerInfo,
            ValueHolder<GameTimer> gameTimerHolder,
            ValueHolder<Presenter> presenters,
            AIDifficultyRenderingConfigurator aiDifficulty,
            ValueHolder<GameUpdateListener> listeners
    ) {
        this.playerFactory = playerFactory;
        this.sessionStore = sessionStore;
        this.playerInfo = playerInfo;
        this.gameTimerHolder = gameTimerHolder;
        this.presenters = presenters;
        this.aiDifficulty = aiDifficulty;
        // The listeners holder is used only here and not kept; the method reference is bound to
        // this instance.
        listeners.set(this::notifyGameUpdated);
    }

    /**
     * Only refreshes the UI presenter; no game or timer state changes here.
     */
    public void finishGame() {
        Presenter presenter = this.presenters.get();
        presenter.refresh();
    }

    public void notifyGameUpdated() {
        // ifPresent makes this a no-op when no UI presenter is set, while the other methods call
        // get() directly.
        this.presenters.ifPresent(p -> {
            // A RuntimeException from player info or from showPlayers is caught and logged here and
            // never reaches the caller.
            try {
                p.showPlayers(
                        playerFactory.firstPlayerName(),
                        playerFactory.aiDifficulty(GameSide.FIRST),
                        playerFactory.scoreFor(GameSide.FIRST),
                        playerFactory.secondPlayerName(),
                        playerFactory.aiDifficulty(GameSide.SECOND),
                        playerFactory.scoreFor(GameSide.SECOND));
            } catch (RuntimeException e) {
                new LogWriter("GamePresenter").error("Failed to show players: %s", e.getMessage());
            }
        });
    }

    public void updateTimers() {
        // requireSession supplies the no-time-limit flag; the timer holder is read once per side.
        final GameSetup setup = sessionStore.requireSession();
        Presenter presenter = this.presenters.get();
        // Both sides' remaining time comes from the same GameTimer instance in gameTimerHolder.
        presenter.showTimers(
                setup.settings.isNoTimeLimit(),
                this.gameTimerHolder.get().getTimeLeft(GameSide.FIRST),
                this.gameTimerHolder.get().getTimeLeft(GameSide.SECOND));
    }

    public void updateTurnView() {
        final GameSetup setup = sessionStore.requireSession();
        // Side and human flag are read from playerInfo at call time, so the view follows whatever
        // side it reports now.
        final GameSide side = this.playerInfo.getSide();
        final boolean isAI = !this.playerInfo.isHuman();
        final boolean noTimeLimit = setup.settings.isNoTimeLimit();
        Presenter presenter = this.presenters.get();
        presenter.showTurn(side, isAI, noTimeLimit);
    }
}
