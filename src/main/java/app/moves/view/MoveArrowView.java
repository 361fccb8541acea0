package app.moves.view;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.rensalix.serializable.checkers.referee.CheckersPieceMoveExtra;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import game.board.view.BoardActor;
import game.board.view.BoardView;
import app.checkers.game.CheckersMoveRules;
import game.checkers.piece.Piece;
import app.game.util.holder.ValueHolder;
import game.event.Event;
import game.event.EventBus;
import game.event.EventType;
import app.geometry.CellFraction;
import app.geometry.Direction;
import app.geometry.GridPoint;
import tile.geometry.Point;
import tile.geometry.Size;
import app.game.logging.Logger;
import app.game.logging.LoggerFactory;
import app.game.mirror.BoardMirror;
import game.model.Activatable;
import game.model.PlayerInfo;
import ui.listeners.ResizeListener;


import java.util.ArrayList;
import java.util.List;
import com.google.common.base.Preconditions;
import common.util.Helpers;

/**
 * Shows arrows that show valid multi-jump moves.
 */
public final class MoveArrowView implements CoordinateView<Cell>{

  public final BoardMirror boardMirror;
  public final AssetManager assets;
  /**
   * Parallel lists: arrowPositions.get(i) is the board position of arrowImages.get(i), so both are
   * filled and emptied together.
   */
  public final List<Image> arrowImages = new ArrayList<>();
  public final List<CellFraction> arrowPositions = new ArrayList<>();
  public final PlayerInfo player;
  public final Activatable gameOver;

  public final CheckersMoveRules moveRules;

  public final Logger logger;

  /**
   * True once attachBoard has run, so board is set from then on.
   */
  public boolean initialized;
  public BoardActor<?> board;

  public MoveArrowView(
      PlayerInfo player,
      CheckersMoveRules moveRules,
      ValueHolder<BoardView<Piece, Cell, Dimension>> boardSource,
      EventBus<Event> eventBus,
      LoggerFactory loggerFactory,
      Activatable gameOver,
      BoardMirror boardMirror,
      AssetManager assets
  ) {
    this.player = player;
    this.moveRules = moveRules;
    logger = loggerFactory.getLogger(MoveArrowView.class);
    this.gameOver = gameOver;
    this.boardMirror = boardMirror;
    this.assets = assets;

    // A view refresh drops every arrow; they come back only when showAt is called again.
    eventBus.subscribe(event -> {
      if (event.getType() == EventType.REFRESH_VIEW) {
        clear();
      }
    });

    // Each board view supplied replaces board and relays out the current arrows on it.
    boardSource.subscribe(this::attachBoard);
  }

  /**
   * Shows arrows for all available move extras. The coordinate itself is not used.
   */
  @Override
  public void showAt(Cell coordinate) {
    // Without an attached board there is nowhere to show arrows.
    if (!initialized) {
      return;
    }
    // Nothing is shown once the game is over.
    if (!gameOver.isActive()) {
      // Arrows are built only when none are shown, so repeated calls never stack duplicates; clear
      // first to rebuild.
      if (arrowImages.isEmpty()) {
        // Only human players get arrows.
        if (player.isHuman()) {
          for (CheckersPieceMoveExtra extra : moveRules.getTopLevelMoves()) {
            List<Cell> startingCells = extra.getStartingCells();
            List<Direction> moveDirections = extra.getMoveDirections();
            int numMoves = extra.getNumMoves();

            // One texture serves every arrow; orientation comes from scale flips alone.
            final Texture arrowTexture = Helpers.loadAsset(logger, assets, "ArrowUpLeft.png", Texture.class);
            // startingCells and moveDirections are read by index up to numMoves, so each must hold
            // at least numMoves entries.
            for (int i = 0; i < numMoves; i++) {
              // A step that is not along a straight line has no direction and gets no arrow.
              if (moveDirections.get(i) == null) {
                continue;
              }
              Image arrowImage = new Image(arrowTexture);
              // The texture points up-left; flip it by the direction's ordinal.
              switch (moveDirections.get(i).ordinal()) {
                case 1:
                  arrowImage.setScaleX(-1f);
                  break;
                case 3:
                  arrowImage.setScaleX(-1f);
                  arrowImage.setScaleY(-1f);
                  break;
                case 5:
                  arrowImage.setScaleY(-1f);
                  break;
                default:
                  break;
              }
              // Negating both scales turns the arrow 180 degrees, e.g. (-1, 1) becomes (1, -1).
              if (boardMirror.shouldMirror()) {
                arrowImage.setScaleX(-arrowImage.getScaleX());
                arrowImage.setScaleY(-arrowImage.getScaleY());
              }
              arrowImages.add(arrowImage);
              GridPoint offset = moveDirections.get(i).offset;
              // Convert to float by multiplying by 0.45f, position arrow towards the center.
              float rowDiff = offset.row * 0.45f;
              float colDiff = offset.column * 0.45f;
              Cell startingCell = startingCells.get(i);
              CellFraction position = new CellFraction(startingCell.getRow() + rowDiff,
                  startingCell.getColumn() + colDiff);
              // On a mirrored board the arrow goes to the opposite position.
              if (boardMirror.shouldMirror()) {
                Dimension dimension = boardMirror.boardSource.getDimension();
                // Example: on 8 rows and 8 columns, (2.45, 2.55) becomes (4.55, 4.45).
                position = new CellFraction(dimension.getNumberOfRows() - 1 - position.row,
                    dimension.getNumberOfColumns() - 1 - position.column);
              }
              arrowPositions.add(position);

              board.addActor(arrowImage);
              // Brought to front so the arrow draws over actors added earlier.
              arrowImage.toFront();
            }
          }
          // Sizes and places the new arrows for the board's current scale.
          refreshArrows();
        }
      }
    }
  }

  /**
   * A resize listener is added to every view received, so each one relays the arrows when it
   * changes size.
   */
  public final void attachBoard(BoardView<?, Cell, ?> boardView) {
    initialized = true;

    board = (BoardActor<?>) boardView;
    // Arrows already shown move to the new view.
    arrowImages.forEach(board::addActor);

    refreshArrows();
    final ResizeListener listener = this::onBoardResized;
    boardView.sizeListeners.add(listener);
  }

  /**
   * Removes the arrow actors from the stage and leaves both lists empty, so they stay the same
   * length.
   */
  @Override
  public void clear() {
    // If there are arrow images, remove all of them.
    for (Image arrow : arrowImages) {
      arrow.remove();
    }
    // Clear the list of arrow images after removing them.
    arrowImages.clear();
    // Also clear the list of arrow positions.
    arrowPositions.clear();
  }

  public final void onBoardResized(Size size) {
    refreshArrows();
  }

  /**
   * Rescales and recenters each arrow from its stored fractional cell; needs an attached board and
   * equal-length lists.
   */
  public final void refreshArrows() {
    Preconditions.checkState(initialized);

    int numArrows = arrowImages.size();
    Preconditions.checkState(numArrows == arrowPositions.size());
    for (int i = 0; i < arrowImages.size(); i++) {
      final Image arrowImage = arrowImages.get(i);
      Helpers.setSizeCentered(arrowImage, board.getCellSize());

      final CellFraction position = arrowPositions.get(i);

      final Point centerPoint = board.layout.centerAt(position.row, position.column);
      Helpers.centerAt(arrowImage, centerPoint.x, centerPoint.y);
    }
  }
}
