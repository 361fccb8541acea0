/*
 * Runs one player's side of a turn in the view. A move must first match the player's name and id.
 * It then goes through the move executor, and a non-null render result clears selection and arrow
 * hints and is animated. When the animation finishes, endTurn resets the executor and, for a
 * human, replays a tap on the move source's start cell.
 */
package game.checkers.session;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;

import game.event.Event;
import game.event.EventBus;
import app.game.logging.Logger;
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
import javax.inject.Provider;
import com.google.common.base.Objects;

public final class GameSession<MOVE extends PieceMove, RENDER extends RenderData> {

    public final Logger logger;
    public final PlayerInfo player;
    public final GameStatus status;
    public final SelectionHandler<Cell> selectionHandler;
    public final EventBus<Event> eventBus;
    public final BoardMirror boardMirror;
    public final MoveAnimator<RENDER> animator;
    public final CoordinateView<Cell> arrowView;
    public final Provider<TileSelectionListener<Cell>> tileViewProvider;
    public final MoveSource<MOVE> moveSource;
    public final MoveExecutor<MOVE> moveExecutor;

    public GameSession(LoggerFactory loggers, GameStatus status,
                       MoveAnimator<RENDER> animator,
                       SelectionHandler<Cell> selectionHandler,
                       EventBus<Event> eventBus,
                       BoardMirror boardMirror,
                       PlayerInfo player,
                       CoordinateView<Cell> arrowView,
                       Provider<TileSelectionListener<Cell>> tileViewProvider,
                       MoveSource<MOVE> moveSource,
                       MoveExecutor<MOVE> moveExecutor) {
        this.status = status;
        this.animator = animator;
        this.selectionHandler = selectionHandler;
        this.eventBus = eventBus;
        this.boardMirror = boardMirror;
        this.player = player;
        logger = loggers.getLogger(GameSession.class);
        this.arrowView = arrowView;
        this.tileViewProvider = tileViewProvider;
        this.moveSource = moveSource;
        this.moveExecutor = moveExecutor;
    }

    public void endTurn() {
        // Reset runs for every player, before the human-only reselection below.
        moveExecutor.reset();
        if (player.isHuman()) {
            Cell startCell = moveSource.getStartCell();
            if (startCell != null) {
                // The start cell goes through boardMirror before reaching the tile view, and the
                // listener is fetched from its provider on each call.
                tileViewProvider.get().onTileTapped(boardMirror.mirrorCellOrNullSafe(startCell), null, false);
            }
        }
    }

    /**
     * The turn name and the game id must both match the player's current values. A stale move is
     * logged and ignored rather than applied.
     */
    public boolean checkTurnIds(String currentTurnName, String currentGameId) {
        // Objects.equal counts two nulls as equal, so a null turn name matches a player whose name
        // is null.
        if (!Objects.equal(currentTurnName, player.getPlayerName())) {
            logger.log("Ignore move with mismatch turn id");
            return false;
        }
        if (!Objects.equal(currentGameId, player.getPlayerId())) {
            logger.log("Ignore move with mismatch game id");
            return false;
        }
        return true;
    }

    public boolean applyMove(String currentTurnName, String currentGameId, MOVE move) {
        if (!checkTurnIds(currentTurnName, currentGameId)) {
            return false;
        }
        // Checks run in this order, and the executor is only reached once ids match, the game is
        // not over and the move is non-null.
        if (status.isGameOver()) {
            return false;
        }
        if (move == null) {
            return false;
        }
        RenderData data = moveExecutor.apply(move);
        // A null render result leaves selection, arrows and animation untouched and yields false.
        if (data != null) {
            if (!moveSource.isBlocked()) {
                selectionHandler.hide();
            }
            arrowView.clear();
            // The method returns true as soon as the animation starts; endTurn runs in its
            // callback only if the player's name still equals this move's turn name.
            animator.play((RENDER) data, () -> {
                if (currentTurnName.equals(player.getPlayerName())) {
                    endTurn();
                }
            });
            return true;
        }
        return false;
    }
}
