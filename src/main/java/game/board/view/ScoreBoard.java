package game.board.view;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.GameSettingsType;
import com.rensalix.serializable.side.GameSide;

import app.locale.LocalizationManager;
import app.promo.UiBuilder;
import app.game.control.GameController;
import game.event.Event;
import game.event.EventBus;
import game.event.ResetBoardEvent;
import game.event.StartGameEvent;
import app.game.util.holder.EmptyCollection;
import game.layout.Anchor;
import game.layout.AnchorSide;
import game.layout.Placement;
import app.game.logging.LogWriter;
import app.game.logging.Logger;
import app.game.logging.LoggerFactory;
import game.model.HasSettings;
import game.model.Validatable;
import game.rating.RatingSystem;
import app.game.result.GameResult;
import game.side.SideNames;
import game.theme.Theme;
import ui.widgets.Dimmer;
import ui.widgets.ZoomableGroup;
import ui.listeners.ResizeListener;
import ui.listeners.RunnableClickListener;
import app.common.util.BoardUtil;
import tile.geometry.Size;
import common.util.Helpers;

/**
 * Scoreboard with two player panels. Which panel shows which side is decided on every lookup by
 * sideSwap.isValid(), so flipping that value remaps sides without rebuilding anything. Instances
 * come from ScoreBoardFactory, and every parameter here is supplied through a provider.
 */
@AutoFactory
public final class ScoreBoard implements BoardController {
    public final AssetManager assets;
    public final SideNames sideNames;
    public final Theme theme;
    public final LocalizationManager bundle;
    public final UiBuilder labelFactory;
    public final Logger log;

    public final SideRenderer sideLabels;
    public final Index matchState;

    public final RatingSystem ratingFormatter;

    public final PlayerPanel panel1;
    public final PlayerPanel panel2;

    public final Actor darkOverlay;
    public final Validatable sideSwap;

    public BoardView<?, ?, ?> stage;
    public Label scoreLabel;

    public ScoreBoard(
            @Provided LoggerFactory context,
            @Provided SideNames timer,
            @Provided AssetManager assets,
            @Provided LocalizationManager bundle,
            @Provided UiBuilder labelFactory,
            @Provided Theme session,
            @Provided Validatable side,
            @Provided SideRenderer sideLabels,
            @Provided Index matchState,
            @Provided EmptyCollection<GameController> logger,
            @Provided EventBus<Event> listener,
            @Provided HasSettings settings,
            @Provided RatingSystem ratingFormatter) {
        this.sideLabels = sideLabels;

        this.log = context.getLogger(ScoreBoard.class);

        this.sideNames = timer;
        this.theme = session;
        this.assets = assets;
        this.labelFactory = labelFactory;
        this.bundle = bundle;

        this.matchState = matchState;

        this.ratingFormatter = ratingFormatter;

        // Shared click action for both panels' name label and avatar. The game type is read when
        // the click happens, not at construction, so later settings changes are honoured. Both
        // events are dispatched before the controller starts a mode, and for any other type only
        // the events are sent.
        Runnable onPlayersRun = () -> {
            GameSettingsType gameType = settings.getSettings().getType();

            listener.dispatch(new StartGameEvent());
            listener.dispatch(new ResetBoardEvent());

            if (gameType == GameSettingsType.ONE_PLAYER) {
                logger.get().startSinglePlayer();
            } else if (gameType == GameSettingsType.TWO_PLAYER) {
                logger.get().startTwoPlayer();
            } else if (gameType == GameSettingsType.NETWORK) {
                logger.get().startNetwork();
            }
        };

        this.panel1 = new PlayerPanel(
                this.theme, this.log, assets, labelFactory, onPlayersRun
        );

        this.panel2 = new PlayerPanel(
                this.theme, this.log, assets, labelFactory, onPlayersRun
        );

        // Copy first: Color.BLACK is a shared mutable constant in libGDX, so setting its alpha
        // directly would tint every later user of it.
        Color overlayColor = new Color(Color.BLACK);

        // A 0.6 alpha darkens the board behind a result while keeping it visible.
        overlayColor.a = 0.6f;

        // Stays hidden until showResult. Its size is set only by layoutOverlay, so it has no
        // useful size before the first resize or result.
        this.darkOverlay = new Dimmer(0, overlayColor);
        this.darkOverlay.setVisible(false);

        this.sideSwap = side;
    }

    @Override
    public void onSettingsChanged(GameSettingsType gameType, String activeCategory) {

    }

    /**
     * Update the name, rating and avatar shown for each side.
     */
    @Override
    public void showPlayers(
            String naming1,
            AIDifficulty symbol1,
            Integer score1,
            String naming2,
            AIDifficulty symbol2,
            Integer score2
    ) {
        ((LogWriter) this.log).write("Update player 1 score " + score1 + " player 2 score " + score2);

        // Each side is routed through getPanel, so a swapped layout still gets the right name and
        // avatar.
        this.updatePanel(GameSide.FIRST, naming1, symbol1, score1);
        this.updatePanel(GameSide.SECOND, naming2, symbol2, score2);
    }

    @Override
    public void showTimers(boolean hidden, int player1Score, int player2Score) {
        // Scores are written into each panel's timerLabel.
        this.setScoreText(this.getScoreLabel(GameSide.FIRST), hidden, player1Score);
        this.setScoreText(this.getScoreLabel(GameSide.SECOND), hidden, player2Score);
    }

    @Override
    public void showResult(GameResult result, Integer userScore) {
        // A game not yet over shows nothing and leaves any overlay already on screen unchanged.
        if (!result.isOver()) {
            return;
        }

        String text;

        // A null winner means a draw.
        if (result.winner == null) {
            text = this.bundle.translate("board_common", "Draw!");
        } else {
            String sideName = this.sideNames.nameOf(result.winner);

            text = this.bundle.translate("board_common", sideName);
        }

        // With a user score the text gains a suffix, e.g. "Draw!" and 12 give "Draw! (+12)".
        if (userScore != null) {
            text += " (+" + userScore + ")";
        }

        this.darkOverlay.setVisible(true);
        this.darkOverlay.toFront();

        // Drop the previous result label so repeated results do not stack labels on the stage.
        if (this.scoreLabel != null) {
            this.scoreLabel.remove();
        }

        // The value is captured once here, so the label's supplier keeps returning this snapshot
        // even if matchState.value changes later.
        int value = this.matchState.value;
        LocalizationManager fonts = this.labelFactory.fonts;

        Preconditions.checkNotNull(fonts.normalFont);

        this.scoreLabel = this.labelFactory.createStyledLabel(
                text,
                fonts.normalFont,
                () -> {
                    return value;
                }
        );

        // Before setBoardView the label is only created. setBoardView adds just the overlay, so a
        // result shown earlier never reaches the stage.
        if (this.stage != null) {
            this.stage.addActor(this.scoreLabel);
            // Centre the label first, then raise it above the overlay that was brought to front a
            // few lines earlier.
            this.layoutOverlay();
            this.scoreLabel.toFront();
        }
    }

    @Override
    public ZoomableGroup getPieceLayer() {
        // Piece and tile layers are fixed to panel2 and panel1 and do not follow the side swap.
        return this.panel2.group;
    }

    @Override
    public void hideResult() {
        // The label reference is kept after removal. The next showResult removes it again, which
        // libGDX treats as a no-op for an actor without a parent.
        this.darkOverlay.setVisible(false);

        if (this.scoreLabel != null) {
            this.scoreLabel.remove();
        }
    }

    @Override
    public void setTurnIndicators(
            boolean showBlue,
            boolean showRed
    ) {
        // The blue flag drives the first side and the red flag the second. What fades is each
        // panel's timerIcon.
        this.fadeAvatar(this.getAvatar(GameSide.FIRST), showBlue);
        this.fadeAvatar(this.getAvatar(GameSide.SECOND), showRed);
    }

    @Override
    public void setBoardView(BoardView<?, ?, ?> boardView) {
        // boardView must be non-null because it is dereferenced right away. The overlay starts at
        // the origin on top of existing actors and is resized on every stage resize.
        this.stage = boardView;

        this.stage.addActor(this.darkOverlay);
        this.darkOverlay.setPosition(0, 0);
        this.darkOverlay.toFront();

        ResizeListener listener = (
                Size size
        ) -> {
            this.layoutOverlay();
        };

        this.stage.sizeListeners.add(listener);
    }

    @Override
    public ZoomableGroup getTileLayer() {
        return this.panel1.group;
    }

    /**
     * Update highlight (displays which player's turn it is).
     */
    @Override
    public void showTurn(
            GameSide side,
            boolean animate,
            boolean matchIsOver
    ) {
        // Both sides are updated on every call, so the side not to move is dimmed in the same
        // pass.
        this.updateHighlight(side, GameSide.FIRST, matchIsOver);
        this.updateHighlight(side, GameSide.SECOND, matchIsOver);
    }

    @Override
    public void resetPanels() {
        this.panel1.layout();
        this.panel2.layout();
    }

    @Override
    public void refresh() {
        // Side labels are drawn into each side's scoreGroup, which follows the side swap.
        this.sideLabels.render(GameSide.FIRST, this.getPanel(GameSide.FIRST).scoreGroup);
        this.sideLabels.render(GameSide.SECOND, this.getPanel(GameSide.SECOND).scoreGroup);
    }

    /**
     * When sideSwap.isValid() is true, FIRST maps to panel1 and SECOND to panel2; otherwise the
     * mapping is reversed. It is evaluated on each call.
     */
    public final PlayerPanel getPanel(GameSide side) {
        if (side == GameSide.FIRST) {
            return this.sideSwap.isValid() ? this.panel1 : this.panel2;
        }

        return this.sideSwap.isValid() ? this.panel2 : this.panel1;
    }

    /**
     * Returns the timerIcon, not the avatar image; animateAvatars fades this actor.
     */
    public Image getAvatar(GameSide side) {
        return this.getPanel(side).timerIcon;
    }

    public final Label getScoreLabel(GameSide side) {
        return this.getPanel(side).timerLabel;
    }

    /**
     * Does nothing until a board view is set. The overlay covers the whole stage, and the result
     * label is placed at half the width and height, e.g. 400, 300 on an 800×600 stage.
     */
    public final void layoutOverlay() {
        if (this.stage == null) {
            return;
        }

        this.darkOverlay.setSize(
                this.stage.getWidth(),
                this.stage.getHeight()
        );

        if (this.scoreLabel != null) {
            Helpers.centerAt(
                    this.scoreLabel,
                    this.stage.getWidth() / 2,
                    this.stage.getHeight() / 2
            );
        }
    }

    /**
     * Clear first so an earlier endless loop stops; otherwise it would keep fighting the single
     * fade-in. When true, the loop runs 0.2 s out, 0.2 s in and a 0.2 s pause, a 0.6 s cycle. When
     * false, one 0.2 s fade restores full opacity.
     */
    public final void fadeAvatar(Actor avatarFader, boolean fade) {
        avatarFader.clearActions();
        avatarFader.addAction(
                fade
                        ? Actions.forever(
                        Actions.sequence(
                                Actions.fadeOut(0.2f),
                                Actions.fadeIn(0.2f),
                                Actions.delay(0.2f)
                        )
                )
                        : Actions.fadeIn(0.2f)
        );
    }

    /**
     * With a null name, the side's localized key is shown, plus the AI difficulty's star
     * description when a symbol is given. A given name is passed through BoardUtil.truncate with
     * limit 10. A non-null score appends "(score)" and a star string built from the rank's
     * level.
     */
    public final void updatePanel(
            GameSide side,
            String naming,
            AIDifficulty symbol,
            Integer score
    ) {
        String text;

        if (naming == null) {
            text = this.bundle.translate("board_common", this.sideNames.keyOf(side));

            if (symbol != null) {
                text += " " + symbol.getStarDescription();
            }
        } else {
            text = BoardUtil.truncate(naming, 10);
        }

        if (score != null) {
            text += " (" + score + ")";
            text += " " + Strings.repeat("\u2605", this.ratingFormatter.rankFor(score).level);
        }

        this.getPanel(side).nameLabel.setText(text);

        Image avatar = this.getPanel(side).avatar;

        String textureName;

        if (symbol != null) {
            // The file is chosen by enum ordinal, e.g. the third AIDifficulty constant loads
            // "AIAvatar2.png". Reordering the constants changes which image each difficulty gets.
            textureName = "AIAvatar" + symbol.ordinal() + ".png";
        } else {
            // Human avatars depend on the side, not on which panel the side is shown in.
            textureName = side == GameSide.FIRST ? "humanAvatar.png" : "humanAvatar2.png";
        }

        Texture texture = Helpers.loadAsset(this.log, this.assets, textureName, Texture.class);

        Helpers.setTexture(avatar, texture);
    }

    public final void updateHighlight(
            GameSide currentTurn,
            GameSide side,
            boolean completed
    ) {
        // The timer icon shows only on the side to move and is hidden on both sides once the match
        // is over.
        this.getPanel(side).timerIcon.setVisible(!completed && side == currentTurn);

        // The side not to move is drawn at half opacity.
        float alpha = side == currentTurn ? 1 : 0.5f;

        Actor timerLabel = this.getPanel(side).timerLabel;

        // Set through an action, so the alpha takes effect when the stage next acts.
        timerLabel.addAction(Actions.alpha(alpha));
        timerLabel.setVisible(!completed);

        this.getPanel(side).background.setVisible(!completed);
    }

    public final void setScoreText(
            Label scoreLabel,
            boolean hideScore,
            int score
    ) {
        // A hidden score shows empty text rather than a formatted zero.
        scoreLabel.setText(hideScore ? "" : BoardUtil.formatScore(score));

        // The color change must not reset the current fade alpha.
        float originalAlpha = scoreLabel.getColor().a;

        // Visible scores below 10 use the warning colour, e.g. 9 is warned and 10 is not. Hidden
        // scores always use the normal text colour.
        if (!hideScore && score < 10) {
            scoreLabel.setColor(new Color(this.theme.palette().warningColor()));
        } else {
            scoreLabel.setColor(new Color(this.theme.palette().textColor()));
        }

        scoreLabel.getColor().a = originalAlpha;
    }

    /**
     * One side's panel, holding a background, timer label, name label, timer icon, avatar and
     * score group inside one group. It re-lays itself out when that group changes size.
     */
    public static class PlayerPanel {
        public final Label timerLabel;
        public final Label nameLabel;
        public final Image timerIcon;
        public final Image avatar;

        public final ZoomableGroup scoreGroup;
        public final Actor background;

        public final ZoomableGroup group;

        public PlayerPanel(
                Theme theme,
                Logger log,
                AssetManager assets,
                UiBuilder labelFactory,
                Runnable onPlayersRun
        ) {
            this.group = new ZoomableGroup();

            Color color = new Color(theme.palette().panelColor());

            this.background = new Dimmer(8, color);
            // The layout offsets below assume this 160×100 background.
            this.background.setSize(160, 100);

            this.group.addActor(this.background);

            // Placeholder text, replaced by setScoreText and updatePanel.
            this.timerLabel = labelFactory.createSmallLabel("00:00");
            this.timerLabel.setColor(new Color(theme.palette().textColor()));
            this.group.addActor(this.timerLabel);

            this.nameLabel = labelFactory.createSmallLabel("Player Name (XX)");
            // Clicking the name or the avatar runs the shared start action for the current game
            // type.
            this.nameLabel.addListener(new RunnableClickListener(onPlayersRun));

            this.group.addActor(this.nameLabel);

            this.timerIcon = new Image(Helpers.loadAsset(log, assets, "timerIcon.png", Texture.class));
            this.timerIcon.setSize(64, 64);

            this.group.addActor(this.timerIcon);

            this.avatar = new Image(Helpers.loadAsset(log, assets, "humanAvatar.png", Texture.class));
            this.avatar.addListener(new RunnableClickListener(onPlayersRun));
            this.avatar.setSize(140, 140);

            this.group.addActor(this.avatar);

            ResizeListener listener = (Size size) -> {
                this.layout();
            };

            // Every size change of the group triggers layout. ScoreBoard.resetPanels also calls it
            // directly.
            this.group.sizeListeners.add(listener);

            this.scoreGroup = new ZoomableGroup();

            // Fixed size used by the layout offsets for the score group.
            this.scoreGroup.setSize(110, 80);

            this.group.addActor(this.scoreGroup);
        }

        /**
         * Two fixed-pixel arrangements, chosen by BoardUtil.isLandscape(). All positions are in the
         * group's own coordinates.
         */
        public void layout() {
            Size parentSize = Helpers.sizeOf(this.group);
            Size childSize;
            Anchor childAnchor;
            Anchor parentAnchor;
            Placement xPlacement;
            Placement yPlacement;
            float pad = 30;

            if (BoardUtil.isLandscape()) {
                // Although named for x, this is derived from the height and used as a vertical
                // offset, e.g. height 600 gives 150.
                float centerX = parentSize.height / 2 - 150;
                Label nameLabel = this.nameLabel;

                childSize = Helpers.sizeOf(nameLabel);
                childAnchor = Anchor.child();
                parentAnchor = Anchor.parent();
                xPlacement = new Placement(
                        childSize.width,
                        childAnchor.horizontal,
                        parentSize.width,
                        parentAnchor.horizontal
                );
                yPlacement = new Placement(
                        childSize.height,
                        childAnchor.vertical,
                        parentSize.height,
                        parentAnchor.vertical
                );

                Helpers.centerAt(
                        nameLabel,
                        xPlacement.offsetPosition(pad + 136),
                        yPlacement.offsetPosition(centerX)
                );

                Image avatar = this.avatar;

                childSize = Helpers.sizeOf(avatar);
                childAnchor = Anchor.child();
                parentAnchor = Anchor.parent();
                xPlacement = new Placement(
                        childSize.width,
                        childAnchor.horizontal,
                        parentSize.width,
                        parentAnchor.horizontal
                );
                yPlacement = new Placement(
                        childSize.height,
                        childAnchor.vertical,
                        parentSize.height,
                        parentAnchor.vertical);

                Helpers.centerAt(
                        avatar,
                        xPlacement.offsetPosition(-pad - 90),
                        yPlacement.offsetPosition(centerX)
                );

                ZoomableGroup scoreGroup = this.scoreGroup;

                childSize = Helpers.sizeOf(scoreGroup);
                childAnchor = Anchor.child();
                parentAnchor = Anchor.parent();
                xPlacement = new Placement(
                        childSize.width,
                        childAnchor.horizontal,
                        parentSize.width,
                        parentAnchor.horizontal
                );

                // The y here is fixed at 200 rather than following centerX. It is corrected for
                // anchors by hand: a MID parent subtracts half the parent height and a TRAILING
                // parent the full height, while the child's anchor adds back half or all of its
                // own height. With MID/MID, height 600 and the 80 px group, 200 − 300 + 40 = −60.
                float desiredX = xPlacement.anchorPosition();
                float desiredY = 200;

                if (parentAnchor.vertical == AnchorSide.MID) {
                    desiredY -= parentSize.height / 2;
                } else if (parentAnchor.vertical == AnchorSide.TRAILING) {
                    desiredY -= parentSize.height;
                }

                if (childAnchor.vertical == AnchorSide.MID) {
                    desiredY += childSize.height / 2;
                } else if (childAnchor.vertical == AnchorSide.TRAILING) {
                    desiredY += childSize.height;
                }

                Helpers.centerAt(
                        scoreGroup,
                        desiredX,
                        desiredY
                );

                // Background and timer label sit 180 below centerX, and the timer icon a further
                // 100 down. With height 600 that gives −30 and −130.
                float bottomY = centerX - 180;

                Actor background = this.background;

                childSize = Helpers.sizeOf(background);
                childAnchor = Anchor.child();
                parentAnchor = Anchor.parent();
                xPlacement = new Placement(
                        childSize.width,
                        childAnchor.horizontal,
                        parentSize.width,
                        parentAnchor.horizontal
                );
                yPlacement = new Placement(
                        childSize.height,
                        childAnchor.vertical,
                        parentSize.height,
                        parentAnchor.vertical);

                Helpers.centerAt(
                        background,
                        xPlacement.offsetPosition(pad),
                        yPlacement.offsetPosition(bottomY)
                );

                Label timerLabel = this.timerLabel;

                childSize = Helpers.sizeOf(timerLabel);
                childAnchor = Anchor.child();
                parentAnchor = Anchor.parent();
                xPlacement = new Placement(
                        childSize.width,
                        childAnchor.horizontal,
                        parentSize.width,
                        parentAnchor.horizontal
                );
                yPlacement = new Placement(
                        childSize.height,
                        childAnchor.vertical,
                        parentSize.height,
                        parentAnchor.vertical);

                Helpers.centerAt(
                        timerLabel,
                        xPlacement.offsetPosition(pad),
                        yPlacement.offsetPosition(bottomY)
                );

                Image timerIcon = this.timerIcon;

                childSize = Helpers.sizeOf(timerIcon);
                childAnchor = Anchor.child();
                parentAnchor = Anchor.parent();
                xPlacement = new Placement(
                        childSize.width,
                        childAnchor.horizontal,
                        parentSize.width,
                        parentAnchor.horizontal
                );
                yPlacement = new Placement(
                        childSize.height,
                        childAnchor.vertical,
                        parentSize.height,
                        parentAnchor.vertical);

                Helpers.centerAt(
                        timerIcon,
                        xPlacement.offsetPosition(pad),
                        yPlacement.offsetPosition(bottomY - 100)
                );
            } else {
                Actor background = this.background;

                childSize = Helpers.sizeOf(background);
                childAnchor = Anchor.child();
                parentAnchor = Anchor.parent();
                yPlacement = new Placement(
                        childSize.height,
                        childAnchor.vertical,
                        parentSize.height,
                        parentAnchor.vertical);

                // Right-aligned with padding. With width 800 the 160 px background starts at 800 −
                // 160 − 30 = 610, before anchor correction.
                float desiredX = parentSize.width - childSize.width - pad;

                if (parentAnchor.horizontal == AnchorSide.MID) {
                    desiredX -= parentSize.width / 2;
                } else if (parentAnchor.horizontal == AnchorSide.TRAILING) {
                    desiredX -= parentSize.width;
                }

                if (childAnchor.horizontal == AnchorSide.MID) {
                    desiredX += childSize.width / 2;
                } else if (childAnchor.horizontal == AnchorSide.TRAILING) {
                    desiredX += childSize.width;
                }

                Helpers.centerAt(
                        background,
                        desiredX,
                        yPlacement.anchorPosition()
                );

                Label timerLabel = this.timerLabel;

                childSize = Helpers.sizeOf(timerLabel);
                childAnchor = Anchor.child();
                parentAnchor = Anchor.parent();
                yPlacement = new Placement(
                        childSize.height,
                        childAnchor.vertical,
                        parentSize.height,
                        parentAnchor.vertical);

                // The timer label's right edge sits 52 from the group's right edge.
                desiredX = parentSize.width - childSize.width - 52;

                if (parentAnchor.horizontal == AnchorSide.MID) {
                    desiredX -= parentSize.width / 2;
                } else if (parentAnchor.horizontal == AnchorSide.TRAILING) {
                    desiredX -= parentSize.width;
                }

                if (childAnchor.horizontal == AnchorSide.MID) {
                    desiredX += childSize.width / 2;
                } else if (childAnchor.horizontal == AnchorSide.TRAILING) {
                    desiredX += childSize.width;
                }

                Helpers.centerAt(
                        timerLabel,
                        desiredX,
                        yPlacement.anchorPosition()
                );

                Image timerIcon = this.timerIcon;

                childSize = Helpers.sizeOf(timerIcon);
                childAnchor = Anchor.child();
                parentAnchor = Anchor.parent();
                yPlacement = new Placement(
                        childSize.height,
                        childAnchor.vertical,
                        parentSize.height,
                        parentAnchor.vertical);

                // The timer icon sits pad × 7 = 210 from the right edge.
                desiredX = parentSize.width - childSize.width - pad * 7;

                if (parentAnchor.horizontal == AnchorSide.MID) {
                    desiredX -= parentSize.width / 2;
                } else if (parentAnchor.horizontal == AnchorSide.TRAILING) {
                    desiredX -= parentSize.width;
                }

                if (childAnchor.horizontal == AnchorSide.MID) {
                    desiredX += childSize.width / 2;
                } else if (childAnchor.horizontal == AnchorSide.TRAILING) {
                    desiredX += childSize.width;
                }

                Helpers.centerAt(
                        timerIcon,
                        desiredX,
                        yPlacement.anchorPosition()
                );

                Label nameLabel = this.nameLabel;

                childSize = Helpers.sizeOf(nameLabel);
                childAnchor = Anchor.child();
                parentAnchor = Anchor.parent();
                yPlacement = new Placement(
                        childSize.height,
                        childAnchor.vertical,
                        parentSize.height,
                        parentAnchor.vertical);

                // The name starts at 186, 16 px past the avatar's right edge (30 + 140 = 170).
                desiredX = 186;

                if (parentAnchor.horizontal == AnchorSide.MID) {
                    desiredX -= parentSize.width / 2;
                } else if (parentAnchor.horizontal == AnchorSide.TRAILING) {
                    desiredX -= parentSize.width;
                }

                if (childAnchor.horizontal == AnchorSide.MID) {
                    desiredX += childSize.width / 2;
                } else if (childAnchor.horizontal == AnchorSide.TRAILING) {
                    desiredX += childSize.width;
                }

                Helpers.centerAt(
                        nameLabel,
                        desiredX,
                        yPlacement.anchorPosition()
                );

                Image avatar = this.avatar;

                childSize = Helpers.sizeOf(avatar);
                childAnchor = Anchor.child();
                parentAnchor = Anchor.parent();
                yPlacement = new Placement(
                        childSize.height,
                        childAnchor.vertical,
                        parentSize.height,
                        parentAnchor.vertical
                );

                desiredX = 30;

                if (parentAnchor.horizontal == AnchorSide.MID) {
                    desiredX -= parentSize.width / 2;
                } else if (parentAnchor.horizontal == AnchorSide.TRAILING) {
                    desiredX -= parentSize.width;
                }

                if (childAnchor.horizontal == AnchorSide.MID) {
                    desiredX += childSize.width / 2;
                } else if (childAnchor.horizontal == AnchorSide.TRAILING) {
                    desiredX += childSize.width;
                }

                Helpers.centerAt(avatar, desiredX, yPlacement.anchorPosition());

                ZoomableGroup scoreGroup = this.scoreGroup;

                childSize = Helpers.sizeOf(scoreGroup);
                childAnchor = Anchor.child();
                parentAnchor = Anchor.parent();
                yPlacement = new Placement(
                        childSize.height,
                        childAnchor.vertical,
                        parentSize.height,
                        parentAnchor.vertical);

                // The score group sits 310 from the right edge, e.g. x 380 for width 800 and its
                // 110 px width.
                desiredX = parentSize.width - childSize.width - 310;

                if (parentAnchor.horizontal == AnchorSide.MID) {
                    desiredX -= parentSize.width / 2;
                } else if (parentAnchor.horizontal == AnchorSide.TRAILING) {
                    desiredX -= parentSize.width;
                }

                if (childAnchor.horizontal == AnchorSide.MID) {
                    desiredX += childSize.width / 2;
                } else if (childAnchor.horizontal == AnchorSide.TRAILING) {
                    desiredX += childSize.width;
                }

                Helpers.centerAt(
                        scoreGroup,
                        desiredX,
                        yPlacement.anchorPosition()
                );
            }
        }
    }
}
