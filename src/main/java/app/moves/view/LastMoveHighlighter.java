package app.moves.view;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.serializable.checkers.referee.CheckersPieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import game.board.view.BoardActor;
import game.board.view.BoardView;
import app.checkers.game.CheckersMoveRules;
import game.checkers.piece.Piece;
import game.command.AbstractCommand;
import game.command.Command;
import game.command.CommandList;
import game.command.RunnableCommand;
import app.game.util.holder.ValueHolder;
import game.event.Event;
import game.event.EventBus;
import game.event.EventType;
import game.event.MoveMade;
import app.moves.event.MultiMoveMade;
import app.moves.event.PromotionMade;
import game.board.BoardGenerator;
import tile.geometry.Size;
import app.game.logging.LoggerFactory;
import app.piece.view.CoordinateMarker;
import app.game.mirror.BoardMirror;
import app.game.session.PositionTracker;
import app.moves.session.TurnState;
import ui.listeners.ResizeListener;

import com.google.common.base.Preconditions;
import com.google.common.collect.FluentIterable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import common.util.NoOpRunnable;

/**
 * Plays a move as a chain of board commands and marks the last move's starting and destination
 * cells.
 */
public final class LastMoveHighlighter implements MoveAnimator<MoveRenderData> {

  /**
   * Marks the destination cell, while lastMoveFromMarker marks the starting cell.
   */
  public final CoordinateMarker<Cell> lastMoveMarker;
  public final CoordinateMarker<Cell> lastMoveFromMarker;
  public final ValueHolder<BoardGenerator<Piece, Cell, Dimension>> generatorSource;
  public final EventBus<Event> eventBus;
  public final PositionTracker<Piece, Cell, Dimension, CheckersPieceMove> moveHistory;
  public final BoardMirror boardMirror;
  public final CheckersMoveRules moveRules;

  public boolean initialized;
  public BoardActor<?> board;

  public LastMoveHighlighter(
      LoggerFactory loggerFactory,
      AssetManager assets,
      ValueHolder<BoardGenerator<Piece, Cell, Dimension>> generatorSource,
      ValueHolder<BoardView<Piece, Cell, Dimension>> boardSource,
      EventBus<Event> eventBus,
      PositionTracker<Piece, Cell, Dimension, CheckersPieceMove> moveHistory,
      BoardMirror boardMirror,
      CheckersMoveRules moveRules
  ) {
    this.generatorSource = generatorSource;
    this.eventBus = eventBus;
    this.moveHistory = moveHistory;
    this.boardMirror = boardMirror;
    this.moveRules = moveRules;

    lastMoveMarker = new CoordinateMarker<>(loggerFactory, assets, "LastMove.png", 1f);

    lastMoveFromMarker = new CoordinateMarker<>(loggerFactory, assets, "LastMoveFrom.png", 1f);

    // On REFRESH_VIEW both markers are dropped and placed again from the move history.
    eventBus.subscribe(this::onRefreshView);

    boardSource.subscribe(this::attachBoard);
  }

  @Override
  public void play(MoveRenderData renderData, Runnable onComplete) {
    // Markers are updated from the history as it stands before any command of this move runs.
    updateMarkers();

    // Get the generator that builds the board commands.
    final BoardGenerator<Piece, Cell, Dimension> generator = generatorSource.get();

    final int pieceId = renderData.movedPiece.pieceId;

    List<Integer> capturedIds = renderData.capturedIds;
    List<Cell> cells = renderData.cells;

    Command moveCommand = null;

    // For an ordinary move, this is empty.
    if (capturedIds.isEmpty()) {
      // Move the piece to the desired cell.
      eventBus.dispatch(new MoveMade());
      moveCommand = generator.createMoveCommand(pieceId, renderData.movedPiece.cell);
    } else {
      // This is a multi-move.
      eventBus.dispatch(new MultiMoveMade());
      // capturedIds and cells pair by index: step i handles capturedIds.get(i), then moves the
      // piece to cells.get(i).
      Preconditions.checkState(capturedIds.size() == cells.size());

      List<Command> moves = new ArrayList<>();

      for (int i = 0; i < cells.size(); ++i) {
        final Command from;
        // When the move concludes the turn, the captured piece is removed; otherwise it is dimmed.
        if (renderData.concludesTurn) {
          from = generator.createRemoveCommand(capturedIds.get(i));
        } else {
          from = generator.createDimCommand(capturedIds.get(i));
        }
        moves.add(new CommandList(
            Arrays.asList(
                from,
                generator.createMoveCommand(pieceId, cells.get(i))))
        );
      }

      // Steps run strictly in order; three steps become s0.then(s1).then(s2).
      for (Command move : moves) {
        if (moveCommand == null) {
          moveCommand = move;
        } else {
          moveCommand = moveCommand.then(move);
        }
      }
    }

    final List<Integer> toRemove;
    // Removals of a move that concludes the turn happen inside the steps; only pieces taken earlier
    // in the sequence (dimmed then) are left to remove.
    if (renderData.concludesTurn) {
      toRemove = FluentIterable.from(renderData.removedIds).filter(id -> !capturedIds.contains(id)).toList();
    } else {
      toRemove = renderData.removedIds;
    }

    if (!toRemove.isEmpty()) {
      final List<Command> removeCommands = new ArrayList<>();
      for (Integer i : toRemove) {
        removeCommands.add(generator.createRemoveCommand(i));
      }
      final AbstractCommand removeCommand;
      if (removeCommands.isEmpty()) {
        removeCommand = new RunnableCommand(NoOpRunnable.INSTANCE, "Empty");
      } else {
        removeCommand = new CommandList(removeCommands);
      }

      moveCommand = moveCommand.then(removeCommand);
    }

    final Piece promotedType;
    // Events are dispatched while the chain is built, before any command executes; promotion runs
    // after the move and removals.
    if (renderData.promoted) {
      eventBus.dispatch(new PromotionMade());

      promotedType = renderData.promoted ? renderData.movedPiece.type : null;
      final Command promoteCommand = generator.createSetPieceTypeCommand(pieceId, promotedType);
      moveCommand = moveCommand.then(promoteCommand);
    }

    // After all moves, run the completion callback.
    moveCommand.then(new RunnableCommand(onComplete, "Completed")).execute();
  }

  public final void attachBoard(BoardView<?, Cell, ?> boardView) {
    initialized = true;

    board = (BoardActor<?>) boardView;

    refreshMarkers();
    final ResizeListener listener = this::onBoardResized;
    boardView.sizeListeners.add(listener);
  }

  public void onRefreshView(Event event) {
    if (event.getType() == EventType.REFRESH_VIEW) {
      // Old images leave the stage before updateMarkers places new ones.
      destroyMarker(lastMoveMarker);
      destroyMarker(lastMoveFromMarker);

      updateMarkers();
    }
  }

  public final void onBoardResized(Size size) {
    refreshMarkers();
  }

  public final void refreshMarkers() {
    // Nothing to place until a board is attached; attachBoard places the markers then.
    if (!initialized) {
      return;
    }

    lastMoveMarker.refresh(board);

    lastMoveFromMarker.refresh(board);
  }

  /**
   * Update the markers in case we need to center it in another place. Will also show the markers
   * when needed.
   */
  public final void updateMarkers() {
    if (!initialized) {
      return;
    }
    // If game is finished, then don't show the markers anymore.
    Cell lastToCell = null;
    Cell lastFromCell = null;
    if (!moveRules.isFinished()) {
      CheckersPieceMove lastMove = null;

      // First fetch the last move which is not made by human.
      final TurnState<Piece, Cell, Dimension, CheckersPieceMove> turnState = moveHistory.turnState;
      // History is read only when the current player's opponent is not human; otherwise both
      // markers get null cells.
      if (!turnState.game.getInfo().players.isHuman(turnState.getCurrentPlayer().opponent())) {
        final List<CheckersPieceMove> moves = moveHistory.history.getMoves();
        if (moves instanceof Collection) {
          if (!moves.isEmpty()) {
            lastMove = moves.get(moves.size() - 1);
          }
        } else {
          final Iterator<CheckersPieceMove> iterator = moves.iterator();
          while (iterator.hasNext()) {
            lastMove = iterator.next();
          }
        }
      }

      if (lastMove != null) {
        lastToCell = lastMove.getToCell();
        // The first cell of the move is where the piece moved from.
        lastFromCell = lastMove.getFromCell();
      }
    }

    // Cells are mirrored to match the displayed board, as the arrows are.
    lastMoveMarker.place(board, boardMirror.mirrorCellOrNullSafe(lastToCell));

    lastMoveFromMarker.place(board, boardMirror.mirrorCellOrNullSafe(lastFromCell));

    refreshMarkers();
  }

  /**
   * Does nothing when the marker has no image; otherwise detaches it and forgets its cell so it
   * can be placed afresh.
   */
  private void destroyMarker(CoordinateMarker<Cell> marker) {
    if (marker.image != null) {
      marker.image.remove();
      marker.image = null;
      marker.coord = null;
    }
  }
}
