/*
 * Builds the in-game overlay: a row of buttons above a board, with the placement of both handed to
 * an injected LayoutCallback. The constructor creates the buttons, adding optional ones according
 * to the mode holder, the ad-free state, platform, difficulty and newGameFlag. It then puts the
 * screen in LOCAL mode and sets the dimension, which runs the first layout. Clicks reach the
 * GameController along paths chosen by the current PlayMode, which applyMode sets together with
 * button labels and active states. Any change of dimension or world size clears the table and lays
 * it out again; BoardLayout is a LayoutCallback that sizes the board and puts the tile and piece
 * layers beside it in landscape or above and below it in portrait.
 */
package app.menu;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.google.common.base.Objects;
import com.rensalix.serializable.tile.Dimension;

import app.game.logging.Logger;
import app.game.logging.LoggerFactory;
import app.edition.Difficulty;
import app.promo.UiBuilder;
import app.game.control.GameController;
import app.platform.Platform;
import game.event.Event;
import game.event.EventBus;
import app.common.util.BoardUtil;
import game.board.view.BoardActor;
import game.board.view.BoardController;
import game.board.view.BoardView;
import ui.widgets.DimmableButton;
import app.geometry.DimensionFraction;
import tile.geometry.Size;
import app.promo2.RatingActions;
import app.promo2.InstallPrompt;
import app.promo2.AdFree;
import app.game.text.key.ButtonAction;
import game.event.UpgradeButtonClicked;

import java.util.ArrayList;
import java.util.List;
import common.util.Helpers;

@AutoFactory
public class GameScreen extends Screen {
    public final Logger log;
    public final GameController controller;
    public final InstallPrompt installPrompt;
    /**
     * Buttons in display order: menu, primary, then refresh, theme, download and upgrade when
     * present, and undo last; relayout hands this list to the button table each time.
     */
    public final List<DimmableButton> buttons;
    public final DimmableButton undoButton;
    public final DimmableButton menuButton;
    public final DimmableButton primaryButton;
    public final DimmableButton refreshButton;
    public final DimmableButton themeButton;
    public final DimmableButton downloadButton;
    public final DimmableButton upgradeButton;
    public final BoardController boardPanel;
    public final BoardActor.SizeHolder padding;

    public final BoardView<?, ?, ?> boardLayer;
    public final RatingActions ratingActions;
    public final EventBus<Event> eventBus;
    public final NewGameFlag newGameFlag;
    public final BoardModel board;

    /**
     * Current world size; resize replaces it before laying out again, and relayout reads it.
     */
    public Size worldSize;

    /**
     * Current play mode; applyMode sets it and the click handlers branch on it.
     */
    public PlayMode mode;
    /**
     * Dimension last given to setDimension; it is null until the constructor's call, so that first
     * call always lays out unless the given dimension is itself null.
     */
    public Dimension dimension;
    public final LayoutCallback layoutCallback;
    public final UiBuilder uiFactory;

    public GameScreen(@Provided LoggerFactory loggerFactory,
                      @Provided Platform platform, @Provided Difficulty diff,
                      @Provided UiBuilder uiBuilder, @Provided Dimension dimension, @Provided RatingActions ratingActions,
                      @Provided Platform edition, @Provided EventBus<Event> eventBus,
                      @Provided BoardActor.SizeHolder padding,
                      @Provided BoardModel board,
                      @Provided LayoutCallback layoutCallback, @Provided NewGameFlag newGameFlag,
                      @Provided ModeHolder modeHolder,
                      @Provided InstallPrompt installPrompt,
                      @Provided AdFree adFreeState,
                      GameController controller, Size worldSize, BoardView<?, ?, ?> boardLayer, BoardController boardPanel) {
        log = loggerFactory.getLogger(GameScreen.class);
        this.ratingActions = ratingActions;
        this.eventBus = eventBus;
        this.newGameFlag = newGameFlag;
        this.layoutCallback = layoutCallback;
        this.padding = padding;
        uiFactory = uiBuilder;
        this.board = board;
        this.worldSize = worldSize;
        this.controller = controller;
        // One button serves both undo and surrender: onUndoClick branches on mode, and applyMode
        // changes its label.
        undoButton = uiBuilder.createPrimaryButton(ButtonAction.UNDO.toString(), this::onUndoClick);
        this.installPrompt = installPrompt;

        menuButton = uiBuilder.createPrimaryButton(ButtonAction.MENU.toString(), controller::openMenu);
        // Label from primaryButtonText, computed before any mode is set; applyMode sets it again
        // right after.
        primaryButton = uiBuilder.createPrimaryButton(primaryButtonText(), this::onPrimaryClick);
        refreshButton = uiBuilder.createPrimaryButton(ButtonAction.REFRESH.toString(), this::onRefreshClick);

        // Theme button only in MAIN mode and when the ad-free state is not active; otherwise the
        // field stays null and the button is left out of the buttons list.
        if (modeHolder.mode == ModeHolder.Mode.MAIN && !adFreeState.isActive()) {
            themeButton = uiBuilder.createPrimaryButton(ButtonAction.THEME_CHOOSER.toString(), new ThemeChooserAction(this));
        }
        else {
            themeButton = null;
        }

        // Download button only when the edition is GOOGLE_INSTANT.
        if (edition == Platform.GOOGLE_INSTANT) {
            downloadButton = uiBuilder.createPrimaryButton(ButtonAction.DOWNLOAD.toString(), new DownloadAction(this));
        }
        else {
            downloadButton = null;
        }

        // Upgrade button, the only secondary-styled one here, only on OSX with FREE difficulty.
        if (platform == Platform.OSX && diff == Difficulty.FREE) {
            upgradeButton = uiBuilder.createSecondaryButton(ButtonAction.UPGRADE.toString(),
                    this::onUpgradeClick);
        }
        else {
            upgradeButton = null;
        }
        this.boardPanel = boardPanel;

        this.boardLayer = boardLayer;
        // applyMode touches primaryButton and undoButton, so it must come after both are created;
        // the screen always starts in LOCAL mode.
        applyMode(PlayMode.LOCAL);

        buttons = new ArrayList<>();
        buttons.add(menuButton);
        buttons.add(primaryButton);
        // Refresh gets its own button only when newGameFlag is on; when it is off the primary
        // button already refreshes.
        if (newGameFlag.newGame) {
            buttons.add(refreshButton);
        }
        if (themeButton != null) {
            buttons.add(themeButton);
        }
        if (downloadButton != null) {
            buttons.add(downloadButton);
        }
        if (upgradeButton != null) {
            buttons.add(upgradeButton);
        }
        buttons.add(undoButton);
        Helpers.setAllVisible(buttons, true);
        // Must run last: the first layout reads buttons, worldSize, layoutCallback and the board
        // objects set above.
        setDimension(dimension);
    }

    /**
     * Width is the smallest of board.maxSize, the width the free height allows at the
     * columns-to-rows ratio, and the world width less padding on both sides; height then follows
     * from that width at the same ratio. Example: world 1080x1920, reserved 420, rows 8, columns
     * 10, padding 20, maxSize 2000: free height 1500 allows width 1875, world width allows 1040,
     * so the board is 1040x832. logger may be null.
     */
    public static Size computeBoardSize(Logger logger,
                                        Size worldSize, DimensionFraction relativeSize, BoardModel board,
                                        float reservedHeightForPiecePanels) {
        float maxBoardWidth = worldSize.width;
        float maxBoardHeight = worldSize.height - reservedHeightForPiecePanels;
        float heightBasedBoardWidth = maxBoardHeight * (float) relativeSize.columns / (float) relativeSize.rows;
        float boardWidth = Math.min(board.maxSize, Math.min(heightBasedBoardWidth, maxBoardWidth - 2 * board.padding));
        float boardHeight = boardWidth * (float) relativeSize.rows / (float) relativeSize.columns;
        if (logger != null) logger.debug(
                "Max board width %.2f max board height %.2f board width %.2f board height %.2f",
                heightBasedBoardWidth, maxBoardHeight, boardWidth, boardHeight);

        return new Size(boardWidth, boardHeight);

    }

    /**
     * Ignores a dimension equal to the current one (Objects.equal, so two nulls count as equal);
     * otherwise stores it, binds the board view to the board panel again and lays out again.
     */
    public void setDimension(Dimension dimension) {
        if (Objects.equal(dimension, this.dimension)) return;

        this.dimension = dimension;
        boardPanel.setBoardView(boardLayer);
        relayout();
    }

    /**
     * Rebuilds the whole screen: clearChildren drops every cell, a new button table of world width
     * and height 150 is built from buttons, and the callback refills this table with it and the
     * board parts.
     */
    public final void relayout() {
        clearChildren();
        float buttonWidth = worldSize.width;
        Table buttonTable =
                BoardUtil.createButtonTable(buttonWidth, 150, this.buttons);

        layoutCallback.layout(
                this,
                worldSize,
                dimension,
                padding,
                board,
                buttonTable,
                boardLayer,
                boardPanel
        );
    }

    @Override
    public void resize(Size worldSize) {
        validate();
        sizeChanged();

        log.debug("Updating worldsize to %s", worldSize);

        log.debug("My parent size %s %s", getParent().getWidth(), getParent().getHeight());
        log.debug("My size %s %s", getWidth(), getHeight());

        this.worldSize = worldSize;
        relayout();
    }

    /**
     * Label matching what onPrimaryClick does in LOCAL mode: New Game when newGameFlag is on,
     * Refresh otherwise.
     */
    public final String primaryButtonText() {
        return newGameFlag.newGame ?
                ButtonAction.NEW_GAME.toString() :
                ButtonAction.REFRESH.toString();
    }

    /**
     * Does nothing in ONLINE_IN_PROGRESS; applyMode also disables the button in that mode. In
     * LOCAL mode it runs what its label says: New Game, or Refresh when newGameFlag is off.
     */
    public final void onPrimaryClick() {
        if (mode == PlayMode.LOCAL) {
            if (newGameFlag.newGame) {
                controller.newGame();
            } else {
                onRefreshClick();
            }
        }
        else if (mode == PlayMode.ONLINE_OVER) {
            controller.newOnlineGame();
        }
    }

    public final void onRefreshClick() {
        controller.refresh();
    }

    /**
     * Undo in LOCAL mode, surrender in ONLINE_IN_PROGRESS; in ONLINE_OVER it does nothing, and
     * applyMode disables the button there.
     */
    public final void onUndoClick() {
        if (mode == PlayMode.LOCAL) {
            controller.undo();
        }
        else if (mode == PlayMode.ONLINE_IN_PROGRESS) {
            controller.surrender();
        }
    }

    /**
     * Publishes UpgradeButtonClicked on the event bus, then dismisses the rating actions.
     */
    public final void onUpgradeClick() {
        eventBus.dispatch(new UpgradeButtonClicked());
        ratingActions.dismiss();
    }

    @Override
    public boolean isOverlay() {
        return true;
    }

    @Override
    public String getScreenTitle() {
        return "Main";
    }

    @Override
    public void onEnter() {

    }

    /**
     * Stores the mode, sets the primary label from newGameFlag, then per mode sets the undo
     * button's label and which of the two buttons is active: LOCAL has both active and undo
     * labelled Undo; ONLINE_IN_PROGRESS labels it Surrender with primary off; ONLINE_OVER keeps
     * Surrender but turns it off and turns on the primary button, which then starts a new online
     * game.
     */
    public void applyMode(PlayMode mode) {
        this.mode = mode;
        primaryButton.setText(primaryButtonText());
        switch (mode) {
            case LOCAL:
                undoButton.setText(ButtonAction.UNDO.toString());
                undoButton.setActive(true);
                primaryButton.setActive(true);
                break;
            case ONLINE_IN_PROGRESS:
                undoButton.setText(ButtonAction.SURRENDER.toString());
                primaryButton.setActive(false);
                undoButton.setActive(true);
                break;

            case ONLINE_OVER:
                undoButton.setText(ButtonAction.SURRENDER.toString());
                undoButton.setActive(false);
                primaryButton.setActive(true);
                break;
        }
    }

    /**
     * Places the button table and the board parts into parent, which is the screen itself and has
     * just been cleared by relayout.
     */
    public interface LayoutCallback {
        void layout(Table parent,
                    Size worldSize,
                    Dimension dimension,
                    BoardActor.SizeHolder padding, BoardModel board,
                    Table buttonTable, BoardView<?, ?, ?> boardLayer, BoardController boardPanel);
    }

    public enum PlayMode {
        LOCAL, ONLINE_IN_PROGRESS, ONLINE_OVER
    }

    /**
     * LayoutCallback that reserves height for the button row and the side layers, sizes the board
     * with computeBoardSize, then lays out landscape as one row of tile layer, board and piece
     * layer, and portrait as a column with the board between the layers.
     */
    public static final class BoardLayout implements LayoutCallback {
        public final Logger logger;
        public final Transformer transformer;
        public final AdFree adFree;

        public BoardLayout(LoggerFactory loggerFactory,
                           Transformer transformer,
                           AdFree adFree) {
            this.logger = loggerFactory.getLogger(BoardLayout.class);
            this.transformer = transformer;
            this.adFree = adFree;
        }

        @Override
        public void layout(Table parent,
                           Size worldSize,
                           Dimension dimension,
                           BoardActor.SizeHolder padding, BoardModel board,
                           Table buttonTable, BoardView<?, ?, ?> boardLayer, BoardController boardPanel) {
            logger.debug("Relayout with worldsize %s", worldSize);
            float width = worldSize.width;
            float height = worldSize.height;

            // Board cells plus the padding rows and columns. Example: padding 1x1 and an 8x8
            // dimension give 9x9.
            DimensionFraction relativeSize = new DimensionFraction(padding.size.rows + dimension.getNumberOfRows()
                    , padding.size.columns + dimension.getNumberOfColumns()
            );

            Actor tileLayer = boardPanel.getTileLayer();
            Actor pieceLayer = boardPanel.getPieceLayer();

            // A banner raises both margins: wide 200 instead of 130, narrow 50 instead of 30.
            float wideMargin = adFree.hasBanner() ? 200 : 130;
            float narrowMargin = adFree.hasBanner() ? 50 : 30;

            // Starts from 160, the same value used for the button row below. Each side layer adds
            // wideMargin when it is present in portrait, and narrowMargin otherwise.
            // Example: no banner, portrait, both layers present gives 160+130+130 = 420; landscape
            // gives 160+30+30 = 220.
            float reservedHeightForPiecePanels = 160;
            if (tileLayer != null && !BoardUtil.isLandscape()) {
                reservedHeightForPiecePanels += wideMargin;
            } else {
                reservedHeightForPiecePanels += narrowMargin;
            }
            if (pieceLayer != null && !BoardUtil.isLandscape()) {
                reservedHeightForPiecePanels += wideMargin;
            } else {
                reservedHeightForPiecePanels += narrowMargin;
            }

            // The aspect ratio comes from the transformer's result, not from the raw board
            // fraction.
            Size boardSize = computeBoardSize(logger, worldSize, transformer.transform(relativeSize)
                    , board, reservedHeightForPiecePanels);

            logger.debug("Board Size %s", boardSize);
            logger.debug("Parent Origin %s %s size %s %s"
                    , parent.getOriginX(), parent.getOriginY()
                    , parent.getWidth(), parent.getHeight());

            // Button row first, 160 high and pinned to the top; row() starts the board area below
            // it.
            float buttonHeight = 160;
            parent.add(buttonTable)
                    .prefWidth(width)
                    .prefHeight(buttonHeight)
                    .expand()
                    .top();
            parent.row();

            // Each layer present is shrunk to zero and detached from its current parent before it
            // is placed again below.
            if (tileLayer != null) {
                tileLayer.setSize(0, 0);
                tileLayer.remove();
            }
            if (pieceLayer != null) {
                pieceLayer.setSize(0, 0);
                pieceLayer.remove();
            }
            if (boardLayer != null) {
                boardLayer.setSize(0, 0);
                boardLayer.remove();
            }

            // Landscape splits the width the board leaves between the left and right cells: evenly
            // with both layers, three quarters to the left with only the tile layer, otherwise
            // three quarters to the right. Example: width 1920 and board width 1040 leave 880, so
            // the tile layer alone gets 660 and the right cell 220.
            if (BoardUtil.isLandscape()) {
                float spaceLeft = width - boardSize.width;
                float spaceLeftForLeft;
                float spaceLeftForRight;

                if (tileLayer != null && pieceLayer != null) {
                    spaceLeftForLeft = spaceLeft / 2;
                    spaceLeftForRight = spaceLeftForLeft;
                } else if (tileLayer != null) {
                    spaceLeftForRight = spaceLeft / 4;
                    spaceLeftForLeft = 3 * spaceLeft / 4;
                } else {
                    spaceLeftForRight = 3 * spaceLeft / 4;
                    spaceLeftForLeft = spaceLeft / 4;
                }

                logger.debug("Space left %s", spaceLeft);
                Table horizontalTable = new Table();
                horizontalTable.add(tileLayer)
                        .prefWidth(spaceLeftForLeft).prefHeight(boardSize.height);
                horizontalTable.add(boardLayer)
                        .prefWidth(boardSize.width).prefHeight(boardSize.height);
                horizontalTable.add(pieceLayer)
                        .prefWidth(spaceLeftForRight).prefHeight(boardSize.height);
                parent.add(horizontalTable)
                        .prefWidth(width);
            } else {
                // Height left after the board and the 160 button row. With only one layer, that
                // layer's side gets at least wideMargin or two thirds of the spare height.
                // Example: spare 460 with the tile layer only gives top 306.67 and bottom 153.33.
                float spaceLeft = height - boardSize.height - buttonHeight;
                float spaceLeftForTop;
                float spaceLeftForBottom;
                // Floor example: no banner, spare 150, tile layer only gives top max(130, 100) =
                // 130 and bottom 20; with the piece layer only the shares swap. With both layers
                // or neither the spare height is halved.
                if (tileLayer == null || pieceLayer == null) {
                    if (pieceLayer == null && tileLayer != null) {
                        spaceLeftForTop = Math.max(wideMargin, 2 * spaceLeft / 3);
                        spaceLeftForBottom = spaceLeft - spaceLeftForTop;
                    } else if (tileLayer == null && pieceLayer != null){
                        spaceLeftForTop = spaceLeft - Math.max(wideMargin, 2 * spaceLeft / 3);
                        spaceLeftForBottom = spaceLeft - spaceLeftForTop;
                    } else {
                        spaceLeftForTop = spaceLeft / 2;
                        spaceLeftForBottom = spaceLeft / 2;
                    }
                } else {
                    spaceLeftForTop = spaceLeft / 2;
                    spaceLeftForBottom = spaceLeft / 2;
                }

                if (tileLayer != null) {
                    parent.add(tileLayer)
                            .prefWidth(width)
                            .prefHeight(spaceLeftForTop);
                    parent.row();
                }

                // The board cell gets a fixed width and height, unlike the preferred sizes given
                // to the layers.
                parent.add(boardLayer)
                        .width(boardSize.width)
                        .height(boardSize.height);

                parent.row();

                if (pieceLayer != null) {
                    parent.add(pieceLayer)
                            .prefWidth(width)
                            .prefHeight(spaceLeftForBottom);
                }
            }
        }
    }
}
