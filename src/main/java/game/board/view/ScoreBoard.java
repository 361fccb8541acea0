/*
 * Drives a two-sided score display: one panel per player with name, avatar, timer and a score
 * area, plus a dimmed overlay that shows the game result over the board view. Each side is mapped
 * to one of two fixed panels through getPanel, which reads sideSwap on every call. Public methods
 * such as showPlayers, showTimers, showTurn and setTurnIndicators apply a per-side helper to both
 * sides. setBoardView must be called before a result can appear on screen, because the overlay and
 * the result label are only attached to a board view once it is set. Clicking a name or an avatar
 * dispatches StartGameEvent, then ResetBoardEvent, and starts a new game of the type in the
 * current settings.
 */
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
import app.game.util.holder.ValueHolder;
import game.layout.Anchor;
import game.layout.AnchorSide;
import game.layout.Placement;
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

@AutoFactory
public final class ScoreBoard implements BoardController {
    public final AssetManager assets;
    public final SideNames sideNames;
    public final Theme theme;
    public final LocalizationManager bundle;
    public final UiBuilder labelFactory;
    public final Logger log;

    /**
     * Draws per-side content into each panel's scoreGroup when refresh is called.
     */
    public final SideRenderer sideLabels;
    /**
     * Its value is read once for each finished result shown, then fixed for that label.
     */
    public final Index resultColor;

    public final RatingSystem ratingSystem;

    /**
     * Both panels are fixed; which side each one shows depends on sideSwap, as resolved in
     * getPanel.
     */
    public final PlayerPanel panel1;
    public final PlayerPanel panel2;

    /**
     * Covers the whole board view while a finished result is shown; layoutOverlay sets its size.
     */
    public final Actor darkOverlay;
    /**
     * Read on every getPanel call, so changing it redirects later updates without moving what is
     * already drawn.
     */
    public final Validatable sideSwap;

    /**
     * Null until setBoardView; showResult and layoutOverlay both check for this.
     */
    public BoardView<?, ?, ?> boardView;
    /**
     * Holds the most recent result label; it is removed before being replaced and on hideResult.
     */
    public Label resultLabel;

    /**
     * Stores the dependencies, builds both panels with one shared click handler, and creates the
     * hidden overlay. The navigator holder is read only when a click happens, not here.
     */
    public ScoreBoard(
            @Provided LoggerFactory loggerFactory,
            @Provided SideNames sideNames,
            @Provided AssetManager assets,
            @Provided LocalizationManager bundle,
            @Provided UiBuilder labelFactory,
            @Provided Theme theme,
            @Provided Validatable sideSwap,
            @Provided SideRenderer sideLabels,
            @Provided Index resultColor,
            @Provided ValueHolder<GameController> navigator,
            @Provided EventBus<Event> eventBus,
            @Provided HasSettings settings,
            @Provided RatingSystem ratingSystem) {
        this.sideLabels = sideLabels;

        this.log = loggerFactory.getLogger(ScoreBoard.class);

        this.sideNames = sideNames;
        this.theme = theme;
        this.assets = assets;
        this.labelFactory = labelFactory;
        this.bundle = bundle;

        this.resultColor = resultColor;

        this.ratingSystem = ratingSystem;

        // Settings are read at click time, so the game type in force when the player clicks picks
        // the new game. Both events are sent before the game starts, and a type other than the
        // three checked still sends them but starts nothing.
        Runnable onPlayerClick = () -> {
            GameSettingsType gameType = settings.getSettings().getType();

            eventBus.dispatch(new StartGameEvent());
            eventBus.dispatch(new ResetBoardEvent());

            if (gameType == GameSettingsType.ONE_PLAYER) {
                navigator.get().startSinglePlayer();
            } else if (gameType == GameSettingsType.TWO_PLAYER) {
                navigator.get().startTwoPlayer();
            } else if (gameType == GameSettingsType.NETWORK) {
                navigator.get().startNetwork();
            }
        };

        this.panel1 = new PlayerPanel(
                this.theme, this.log, assets, labelFactory, onPlayerClick
        );

        this.panel2 = new PlayerPanel(
                this.theme, this.log, assets, labelFactory, onPlayerClick
        );

        // Copies BLACK so that setting the alpha below does not change the shared libGDX constant.
        Color overlayColor = new Color(Color.BLACK);

        // An alpha of 0.6 leaves the board partly visible under the result text.
        overlayColor.a = 0.6f;

        this.darkOverlay = new Dimmer(0, overlayColor);
        // Stays hidden until showResult is called with a finished game.
        this.darkOverlay.setVisible(false);

        this.sideSwap = sideSwap;
    }

    /**
     * Nothing to update here, because the click handler reads the settings type when it runs.
     */
    @Override
    public void onSettingsChanged(GameSettingsType gameType, String activeCategory) {

    }

    /**
     * Update the name, rating and avatar shown for each side.
     */
    @Override
    public void showPlayers(
            String name1,
            AIDifficulty difficulty1,
            Integer score1,
            String name2,
            AIDifficulty difficulty2,
            Integer score2
    ) {
        this.log.write("Update player 1 score " + score1 + " player 2 score " + score2);

        // Each call goes through getPanel, so with sideSwap valid, name1 lands in panel1, and
        // otherwise in panel2.
        this.updatePanel(GameSide.FIRST, name1, difficulty1, score1);
        this.updatePanel(GameSide.SECOND, name2, difficulty2, score2);
    }

    @Override
    public void showTimers(boolean noTimeLimit, int timeLeft1, int timeLeft2) {
        // noTimeLimit becomes the hidden flag, which blanks both timer texts.
        this.setTimerText(this.getTimerLabel(GameSide.FIRST), noTimeLimit, timeLeft1);
        this.setTimerText(this.getTimerLabel(GameSide.SECOND), noTimeLimit, timeLeft2);
    }

    @Override
    public void showResult(GameResult result, Integer userScore) {
        // A game not yet over shows nothing and leaves any overlay already on screen unchanged.
        if (!result.isOver()) {
            return;
        }

        // Text is either the draw key or the winner's side name, both translated in the
        // "board_common" group.
        String text;

        // A null winner on a finished result is treated as a draw.
        if (result.winner == null) {
            text = this.bundle.translate("board_common", "Draw!");
        } else {
            // Uses nameOf here, whereas updatePanel builds its labels from keyOf.
            String sideName = this.sideNames.nameOf(result.winner);

            text = this.bundle.translate("board_common", sideName);
        }

        // Null means no score change to show; zero still shows, e.g. 12 gives " (+12)" and 0 gives
        // " (+0)".
        if (userScore != null) {
            text += " (+" + userScore + ")";
        }

        // The overlay is raised first so the label raised later is drawn above it.
        this.darkOverlay.setVisible(true);
        this.darkOverlay.toFront();

        // Removing the previous label keeps repeated results from stacking on the board.
        if (this.resultLabel != null) {
            this.resultLabel.remove();
        }

        // The value is captured once here, so the label's supplier keeps returning this snapshot
        // even if resultColor.value changes later.
        int value = this.resultColor.value;
        LocalizationManager fonts = this.labelFactory.fonts;

        // Guava throws a NullPointerException here if the normal font is not loaded, before any
        // label is built.
        Preconditions.checkNotNull(fonts.normalFont);

        // The supplier returns the captured value, so the label colour index stays at its value
        // from this call.
        this.resultLabel = this.labelFactory.createStyledLabel(
                text,
                fonts.normalFont,
                () -> {
                    return value;
                }
        );

        // Without a board view the label is built and kept but not attached, so nothing appears.
        if (this.boardView != null) {
            this.boardView.addActor(this.resultLabel);
            // Layout runs after the label is added, so it is centred using its real size.
            this.layoutOverlay();
            // Called after the overlay was raised, so the text sits above the dimmed layer.
            this.resultLabel.toFront();
        }
    }

    @Override
    public ZoomableGroup getPieceLayer() {
        // Takes panel2's group directly, not through getPanel, so sideSwap does not change which
        // group is returned.
        return this.panel2.group;
    }

    @Override
    public void hideResult() {
        // The label stays referenced after removal; a later showResult calls remove on it again,
        // which scene2d allows for an actor with no parent.
        this.darkOverlay.setVisible(false);

        if (this.resultLabel != null) {
            this.resultLabel.remove();
        }
    }

    @Override
    public void setTurnIndicators(
            boolean first,
            boolean second
    ) {
        // Blinking is switched per side, so both sides can blink at once or neither can.
        this.setBlinking(this.getTimerIcon(GameSide.FIRST), first);
        this.setBlinking(this.getTimerIcon(GameSide.SECOND), second);
    }

    @Override
    public void setBoardView(BoardView<?, ?, ?> boardView) {
        // Replaces any earlier board view; the overlay and listener are attached to the new one.
        this.boardView = boardView;

        this.boardView.addActor(this.darkOverlay);
        // The overlay starts at the board's origin; layoutOverlay then sizes it to the whole view.
        this.darkOverlay.setPosition(0, 0);
        this.darkOverlay.toFront();

        ResizeListener listener = (
                Size size
        ) -> {
            // Each resize sizes the overlay again and centres the result label.
            this.layoutOverlay();
        };

        this.boardView.sizeListeners.add(listener);
    }

    @Override
    public ZoomableGroup getTileLayer() {
        // Like getPieceLayer, this bypasses getPanel, so the group returned does not follow
        // sideSwap.
        return this.panel1.group;
    }

    /**
     * Update highlight (displays which player's turn it is).
     */
    @Override
    public void showTurn(
            GameSide side,
            boolean isAI,
            boolean noTimeLimit
    ) {
        // isAI is not used; each side is compared with the side to move to choose its look.
        this.updateHighlight(side, GameSide.FIRST, noTimeLimit);
        this.updateHighlight(side, GameSide.SECOND, noTimeLimit);
    }

    @Override
    public void resetPanels() {
        // Lays both panels out again with their current group sizes.
        this.panel1.layout();
        this.panel2.layout();
    }

    @Override
    public void refresh() {
        // Passes the scoreGroup of the panel that getPanel maps to each side, so swapped sides
        // render into swapped groups.
        this.sideLabels.render(GameSide.FIRST, this.getPanel(GameSide.FIRST).scoreGroup);
        this.sideLabels.render(GameSide.SECOND, this.getPanel(GameSide.SECOND).scoreGroup);
    }

    /**
     * For FIRST, a valid sideSwap gives panel1 and an invalid one gives panel2; SECOND gets the
     * other panel, so the two sides never share one.
     */
    public final PlayerPanel getPanel(GameSide side) {
        if (side == GameSide.FIRST) {
            return this.sideSwap.isValid() ? this.panel1 : this.panel2;
        }

        return this.sideSwap.isValid() ? this.panel2 : this.panel1;
    }

    public Image getTimerIcon(GameSide side) {
        return this.getPanel(side).timerIcon;
    }

    public final Label getTimerLabel(GameSide side) {
        return this.getPanel(side).timerLabel;
    }

    /**
     * Does nothing until a board view is set.
     */
    public final void layoutOverlay() {
        if (this.boardView == null) {
            return;
        }

        this.darkOverlay.setSize(
                this.boardView.getWidth(),
                this.boardView.getHeight()
        );

        if (this.resultLabel != null) {
            // Centres at half the board size, e.g. a board of 800 by 600 puts the label's centre
            // at (400, 300).
            Helpers.centerAt(
                    this.resultLabel,
                    this.boardView.getWidth() / 2,
                    this.boardView.getHeight() / 2
            );
        }
    }

    /**
     * Clearing first stops any running blink loop before the new action starts.
     */
    public final void setBlinking(Actor actor, boolean blinking) {
        actor.clearActions();
        // One blink cycle lasts 0.6 s: 0.2 s fading out, 0.2 s fading in and 0.2 s at full
        // opacity. Turning blinking off fades back in, so an actor stopped mid-fade ends fully
        // visible.
        actor.addAction(
                blinking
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
     * description when a difficulty is given. A given name is passed through BoardUtil.truncate with
     * limit 10. A non-null score appends "(score)" and a star string built from the rank's
     * level.
     */
    public final void updatePanel(
            GameSide side,
            String name,
            AIDifficulty difficulty,
            Integer score
    ) {
        String text;

        // Without a name, the translated side key stands in, followed by the star text when an AI
        // difficulty is given.
        if (name == null) {
            text = this.bundle.translate("board_common", this.sideNames.keyOf(side));

            if (difficulty != null) {
                text += " " + difficulty.getStarDescription();
            }
        } else {
            // Given names are cut to 10 characters by BoardUtil; the difficulty is not added to
            // them.
            text = BoardUtil.truncate(name, 10);
        }

        if (score != null) {
            text += " (" + score + ")";
            // The star count is the rank level, e.g. level 3 gives three stars after the score.
            text += " " + Strings.repeat("\u2605", this.ratingSystem.rankFor(score).level);
        }

        // Goes through getPanel, so the text lands in the panel currently mapped to this side.
        this.getPanel(side).nameLabel.setText(text);

        Image avatar = this.getPanel(side).avatar;

        String textureName;

        // AI avatars are picked by the difficulty's ordinal, e.g. ordinal 2 loads "AIAvatar2.png".
        // Human avatars depend on the side, not on the panel.
        if (difficulty != null) {
            textureName = "AIAvatar" + difficulty.ordinal() + ".png";
        } else {
            textureName = side == GameSide.FIRST ? "humanAvatar.png" : "humanAvatar2.png";
        }

        // Loaded through Helpers.loadAsset with this logger.
        Texture texture = Helpers.loadAsset(this.log, this.assets, textureName, Texture.class);

        Helpers.setTexture(avatar, texture);
    }

    /**
     * Sets one side's timer icon, timer label and background for the turn; called once per side
     * with the same side to move.
     */
    public final void updateHighlight(
            GameSide currentTurn,
            GameSide side,
            boolean noTimeLimit
    ) {
        // The timer icon shows only on the side to move and is hidden on both sides without a time
        // limit.
        this.getPanel(side).timerIcon.setVisible(!noTimeLimit && side == currentTurn);

        // The side to move is fully opaque and the other is drawn at half opacity.
        float alpha = side == currentTurn ? 1 : 0.5f;

        Actor timerLabel = this.getPanel(side).timerLabel;

        // Actions.alpha with no duration takes effect on the label's next act, so the change is
        // not immediate on this call.
        timerLabel.addAction(Actions.alpha(alpha));
        // Without a time limit, the timer label is hidden on both sides whatever its alpha.
        timerLabel.setVisible(!noTimeLimit);

        // The background behind the timer follows the same rule as the timer label.
        this.getPanel(side).background.setVisible(!noTimeLimit);
    }

    /**
     * Writes one timer's text and picks its colour from the seconds left, while keeping the
     * label's current alpha.
     */
    public final void setTimerText(
            Label timerLabel,
            boolean hidden,
            int secondsLeft
    ) {
        // A hidden timer shows empty text rather than a formatted zero.
        timerLabel.setText(hidden ? "" : BoardUtil.formatClock(secondsLeft));

        // The color change must not reset the current fade alpha.
        float originalAlpha = timerLabel.getColor().a;

        // Visible times below 10 use the warning colour, e.g. 9 is warned and 10 is not. Hidden
        // times always use the normal text colour.
        if (!hidden && secondsLeft < 10) {
            // A warning below 10 seconds, e.g. 9 seconds, uses the palette's warning colour.
            timerLabel.setColor(new Color(this.theme.palette().warningColor()));
        } else {
            timerLabel.setColor(new Color(this.theme.palette().textColor()));
        }

        // Puts the alpha saved above back onto the new colour.
        timerLabel.getColor().a = originalAlpha;
    }

    /**
     * Holds the widgets for one player in a ZoomableGroup and positions them again each time the
     * group changes size.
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
                Runnable onPlayerClick
        ) {
            // Everything below is added to this group, so all positions in layout are relative to
            // it.
            this.group = new ZoomableGroup();

            Color color = new Color(theme.palette().panelColor());

            // A 160 by 100 panel in the theme's panel colour, added first so later widgets draw
            // above it.
            this.background = new Dimmer(8, color);
            this.background.setSize(160, 100);

            this.group.addActor(this.background);

            // Placeholder text, replaced by setTimerText and updatePanel.
            this.timerLabel = labelFactory.createSmallLabel("00:00");
            // A copy of the palette colour is passed to setColor.
            this.timerLabel.setColor(new Color(theme.palette().textColor()));
            this.group.addActor(this.timerLabel);

            this.nameLabel = labelFactory.createSmallLabel("Player Name (XX)");
            // The name label and the avatar share the outer click handler, so either one starts a
            // new game.
            this.nameLabel.addListener(new RunnableClickListener(onPlayerClick));

            this.group.addActor(this.nameLabel);

            // The icon is 64 by 64; updateHighlight decides whether it is shown.
            this.timerIcon = new Image(Helpers.loadAsset(log, assets, "timerIcon.png", Texture.class));
            this.timerIcon.setSize(64, 64);

            this.group.addActor(this.timerIcon);

            // Starts as the first human avatar; updatePanel replaces the texture per side and
            // difficulty.
            this.avatar = new Image(Helpers.loadAsset(log, assets, "humanAvatar.png", Texture.class));
            this.avatar.addListener(new RunnableClickListener(onPlayerClick));
            this.avatar.setSize(140, 140);

            this.group.addActor(this.avatar);

            // Runs layout on each size change of the group, so layout must work with any group
            // size.
            ResizeListener listener = (Size size) -> {
                this.layout();
            };

            this.group.sizeListeners.add(listener);

            // Filled by ScoreBoard.refresh through the side renderer; added last, so it draws
            // above the other widgets.
            this.scoreGroup = new ZoomableGroup();

            // A fixed 110 by 80 area; layout uses these numbers when placing it.
            this.scoreGroup.setSize(110, 80);

            this.group.addActor(this.scoreGroup);
        }

        /**
         * Two fixed-pixel arrangements, chosen by BoardUtil.isLandscape(). All positions are in the
         * group's own coordinates.
         */
        public void layout() {
            // The group size is read once and used for every widget below.
            Size parentSize = Helpers.sizeOf(this.group);
            Size childSize;
            Anchor childAnchor;
            Anchor parentAnchor;
            Placement xPlacement;
            Placement yPlacement;
            // The base margin of 30 px; several offsets below are built from it.
            float pad = 30;

            // Checked on every layout, so a change of orientation takes effect on the next resize
            // or resetPanels.
            if (BoardUtil.isLandscape()) {
                // A vertical offset derived from the height, e.g. height 600 gives 150.
                float offsetY = parentSize.height / 2 - 150;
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

                // The name label's horizontal offset is 30 + 136 = 166, at the same offsetY as the
                // avatar.
                Helpers.centerAt(
                        nameLabel,
                        xPlacement.offsetPosition(pad + 136),
                        yPlacement.offsetPosition(offsetY)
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

                // The avatar's horizontal offset is −30 − 90 = −120, at the same offsetY as the
                // name label.
                Helpers.centerAt(
                        avatar,
                        xPlacement.offsetPosition(-pad - 90),
                        yPlacement.offsetPosition(offsetY)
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

                // The y here is fixed at 200 rather than following offsetY. It is corrected for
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

                // Background and timer label sit 180 below offsetY, and the timer icon a further
                // 100 down. With height 600 that gives −30 and −130.
                float bottomY = offsetY - 180;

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

                // The background and the timer label share the offsets pad and bottomY, so the
                // timer sits on its panel.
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

                // The icon keeps the same horizontal offset but sits 100 below bottomY.
                Helpers.centerAt(
                        timerIcon,
                        xPlacement.offsetPosition(pad),
                        yPlacement.offsetPosition(bottomY - 100)
                );
            } else {
                Actor background = this.background;

                // In the portrait branch each x below is measured from the group's left edge, then
                // corrected for the parent and child anchors in the same way as the landscape
                // score group. The y comes from the Placement anchor alone.
                childSize = Helpers.sizeOf(background);
                childAnchor = Anchor.child();
                parentAnchor = Anchor.parent();
                yPlacement = new Placement(
                        childSize.height,
                        childAnchor.vertical,
                        parentSize.height,
                        parentAnchor.vertical);

                // Places the background 30 px from the right edge, e.g. a group 1000 wide gives
                // 1000 − 160 − 30 = 810 before the anchor correction.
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

                // Places the timer label 52 px from the right edge, inside the 30 px margin of the
                // background.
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

                // pad * 7 is 210, so the icon sits 210 px from the right edge, to the left of the
                // timer panel.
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

                // The name label starts at a fixed 186 px from the left, whatever the group width.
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

                // The avatar starts at a fixed 30 px from the left, the same as pad.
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

                // The score area sits 310 px in from the right edge, to the left of the timer
                // widgets.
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
