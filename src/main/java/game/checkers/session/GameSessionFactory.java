/*
 * Dagger factory that assembles a GameSession from eleven providers and returns a new session on
 * every get call. All providers but one are resolved inside get, so each session holds the objects
 * current at that moment. The MOVE and RENDER parameters are compile-time types only.
 */
package game.checkers.session;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;

import game.event.Event;
import game.event.EventBus;
import app.game.logging.LoggerFactory;
import app.game.mirror.BoardMirror;
import app.game.model.GameStatus;
import game.model.MoveExecutor;
import game.model.PlayerInfo;
import app.moves.view.CoordinateView;
import app.moves.view.MoveAnimator;
import app.moves.view.RenderData;
import tile.selection.SelectionHandler;
import app.tiles.TileSelectionListener;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GameSessionFactory<MOVE extends PieceMove, RENDER extends RenderData>
        implements Factory {

    public final Provider<LoggerFactory> loggerFactoryProvider;
    public final Provider<GameStatus> statusProvider;
    public final Provider<MoveAnimator<RENDER>> animatorProvider;
    public final Provider<SelectionHandler<Cell>> selectionHandlerProvider;
    public final Provider<EventBus<Event>> eventBusProvider;
    public final Provider<BoardMirror> boardMirrorProvider;
    public final Provider<PlayerInfo> playerProvider;
    public final Provider<CoordinateView<Cell>> arrowViewProvider;
    /**
     * Unlike the other fields, this provider is passed to the session unresolved.
     */
    public final Provider<TileSelectionListener<Cell>> tileViewProvider;
    public final Provider<MoveSource<MOVE>> moveSourceProvider;
    public final Provider<MoveExecutor<MOVE>> moveExecutorProvider;

    /**
     * The logger provider arrives as the parameter loggers and is stored as loggerFactoryProvider.
     */
    public GameSessionFactory(Provider<LoggerFactory> loggers, Provider<GameStatus> statusProvider,
            Provider<MoveAnimator<RENDER>> animatorProvider,
            Provider<SelectionHandler<Cell>> selectionHandlerProvider,
            Provider<EventBus<Event>> eventBusProvider,
            Provider<BoardMirror> boardMirrorProvider,
            Provider<PlayerInfo> playerProvider,
            Provider<CoordinateView<Cell>> arrowViewProvider,
            Provider<TileSelectionListener<Cell>> tileViewProvider,
            Provider<MoveSource<MOVE>> moveSourceProvider,
            Provider<MoveExecutor<MOVE>> moveExecutorProvider) {
        this.loggerFactoryProvider = loggers;
        this.statusProvider = statusProvider;
        this.animatorProvider = animatorProvider;
        this.selectionHandlerProvider = selectionHandlerProvider;
        this.eventBusProvider = eventBusProvider;
        this.boardMirrorProvider = boardMirrorProvider;
        this.playerProvider = playerProvider;
        this.arrowViewProvider = arrowViewProvider;
        this.tileViewProvider = tileViewProvider;
        this.moveSourceProvider = moveSourceProvider;
        this.moveExecutorProvider = moveExecutorProvider;
    }

    /**
     * Through the raw Factory interface get returns Object, so callers cast to GameSession.
     */
    @Override
    public Object get() {
        // Each provider is called once per get in this order; if one throws, the exception
        // propagates and no session is returned.
        LoggerFactory loggers = this.loggerFactoryProvider.get();
        GameStatus status = this.statusProvider.get();
        MoveAnimator<RENDER> animator = this.animatorProvider.get();
        SelectionHandler<Cell> selectionHandler = this.selectionHandlerProvider.get();
        EventBus<Event> eventBus = this.eventBusProvider.get();
        BoardMirror boardMirror = this.boardMirrorProvider.get();
        PlayerInfo player = this.playerProvider.get();
        CoordinateView<Cell> arrowView = this.arrowViewProvider.get();
        // The tile view provider is handed over as is, so GameSession calls get on it at each
        // endTurn instead of holding one listener fixed here.
        Provider<TileSelectionListener<Cell>> tileViewProvider = this.tileViewProvider;
        MoveSource<MOVE> moveSource = this.moveSourceProvider.get();
        MoveExecutor<MOVE> moveExecutor = this.moveExecutorProvider.get();
        // Arguments follow the GameSession constructor order, which this factory's field order
        // mirrors.
        return new GameSession<>(loggers, status, animator, selectionHandler, eventBus, boardMirror, player,
                arrowView, tileViewProvider, moveSource, moveExecutor);
    }
}
