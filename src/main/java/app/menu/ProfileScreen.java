/*
 * Builds the profile page: a row of Back, Share and Gamepad buttons over a two-column grid of
 * name, level, experience, a progress bar and balance. The constructor creates the widgets with
 * placeholder values and lays them out once through resize. onEnter then replaces the level, the
 * experience text and the bar from the best single-player score, and each later resize clears and
 * rebuilds the grid from the same widgets.
 */
package app.menu;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ProgressBar;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;

import app.promo.UiBuilder;
import app.game.control.GameController;
import app.platform.Platform;
import app.gameservices.GameServicesApi;
import game.rating.RatingSystem;
import game.rating.Rank;
import game.modes.leaderboard.GameMode;
import app.common.util.BoardUtil;
import tile.geometry.Size;
import app.game.text.key.ButtonAction;
import ui.widgets.DimmableButton;

import java.util.ArrayList;
import java.util.List;
import common.util.Helpers;

@AutoFactory
public class ProfileScreen extends Screen {

    public final UiBuilder uiFactory;
    public final List<Actor> buttons;
    public final GameServicesApi gamesService;
    public final RatingSystem ratingSystem;
    public final CoinAction coinAction;
    /**
     * Share action whose Runnable may be null; onShare then does nothing.
     */
    public final MenuScreen.OptionalAction shareAction;
    public final Label nameLabel;
    public final Label levelLabel;
    public final Label expLabel;
    public final ProgressBar expBar;
    public final Label balanceLabel;

    public ProfileScreen(
            @Provided UiBuilder uiFactory,
            @Provided GameServicesApi gamesService,
            @Provided RatingSystem ratingSystem,
            @Provided CoinAction coinAction,
            @Provided Platform platform,
            @Provided MenuScreen.OptionalAction shareAction,
            GameController controller, Size worldSize) {
        this.gamesService = gamesService;
        this.ratingSystem = ratingSystem;
        this.coinAction = coinAction;
        this.shareAction = shareAction;
        DimmableButton menuButton = uiFactory.createPrimaryButton(ButtonAction.BACK.toString(), controller::back);
        // Only the Back button carries this flag.
        menuButton.isBackButton = true;

        this.uiFactory = uiFactory;
        // Share is secondary-styled on desktop and primary elsewhere; both call onShare.
        DimmableButton shareButton = platform.isDesktop() ?
                uiFactory.createSecondaryButton(ButtonAction.SHARE.toString(),
                        this::onShare) :
                uiFactory.createPrimaryButton(ButtonAction.SHARE.toString(),
                        this::onShare);
        DimmableButton gamepadButton = uiFactory.createPrimaryButton(ButtonAction.GAMEPAD.toString(),
                controller::openGamepad);

        buttons = new ArrayList<>();
        buttons.add(menuButton);
        buttons.add(shareButton);
        buttons.add(gamepadButton);

        nameLabel = uiFactory.createLabel("You");
        levelLabel = uiFactory.createSmallLabel(Rank.PUPIL.title);
        expLabel = uiFactory.createSmallLabel("0/100");
        // The bar runs 0 to 100 in steps of 0.2 and shows 50 until onEnter sets the real share;
        // the labels also start with fixed placeholder text.
        expBar = new ProgressBar(0, 100, 0.2f, false, uiFactory.skin);
        expBar.setValue(50);
        balanceLabel = uiFactory.createSmallLabel("0");

        // Called last because it adds the buttons and every label created above.
        resize(worldSize);
    }

    @Override
    public boolean isOverlay() {
        return false;
    }

    @Override
    public String getScreenTitle() {
        return "Profile Page";
    }

    /**
     * Shows the player's standing from the single-player best score: the rank it reaches, the score
     * against that rank's upper bound, and the bar as that share.
     */
    @Override
    public void onEnter() {
        long score = gamesService.getBestScore(GameMode.SINGLE);
        Rank rank = ratingSystem.rankFor(score);
        int bound = ratingSystem.levelFor(rank);
        levelLabel.setText(rank.title);
        expLabel.setText(score + "/" + bound);
        // Computed in float, so the share is not truncated. Example: score 250 with bound 400
        // shows 250/400 and sets the bar to 62.5.
        expBar.setValue(100F * score / bound);
    }

    @Override
    public void resize(Size worldSize) {
        validate();
        clearChildren();
        float width = worldSize.width;
        int buttonHeight = 150;
        Table buttonTable = BoardUtil.createButtonTable(width, buttonHeight, buttons);

        // Visibility is set to true again on every resize.
        Helpers.setAllVisible(buttons, true);

        {
            float padding = 30;
            add(buttonTable)
                    .prefWidth(width)
                    .top()
                    .colspan(2);
            row();
            add(nameLabel)
                    .colspan(2);
            row().padTop(50);
            add(uiFactory.createSmallLabel("Level: "))
                    .prefWidth(300)
                    .padLeft(padding);

            add(levelLabel)
                    .expandX()
                    .align(Align.left);

            levelLabel.setAlignment(Align.left);
            row().padTop(padding);
            add(uiFactory.createSmallLabel("EXP: "))
                    .prefWidth(300)
                    .padLeft(padding);

            add(expLabel)
                    .expandX()
                    .align(Align.left);

            expLabel.setAlignment(Align.left);

            row().padTop(padding);
            add(expBar)
                    .colspan(2)
                    .prefHeight(100)
                    .prefWidth(600);
            row().padTop(padding);

            add(uiFactory.createSmallLabel("Balance: "))
                    .prefWidth(300)
                    .padLeft(padding);

            add(balanceLabel)
                    .expandX()
                    .align(Align.left);
            balanceLabel.setAlignment(Align.left);
            row().padTop(padding);

            // An empty actor spanning both columns takes up the remaining space, keeping the
            // content at the top.
            add(new Actor())
                    .colspan(2)
                    .expand()
                    .padBottom(50);
        }
    }

    public final void onShare() {
        if (shareAction.action != null) {
            shareAction.action.run();
        }

    }
}
