/*
 * Shows a scrolling list of promoted games for the current platform. Each row has a title and a
 * button, and both open the game's store page through the rating actions. The game list is fetched
 * once at construction. Each resize rebuilds the header, the labels and the scroll pane placement,
 * then refills the table inside the kept scroll pane.
 */
package app.menu;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;

import app.game.control.GameController;
import tile.geometry.Size;
import app.platform.Platform;
import app.game.text.key.ButtonAction;
import app.promo.UiBuilder;
import ui.widgets.DimmableButton;
import app.common.util.BoardUtil;
import ui.listeners.RunnableClickListener;
import app.promo2.GamePromo;
import app.promo2.PlatformGames;
import app.promo2.RatingActions;

import java.util.ArrayList;
import java.util.List;

@AutoFactory
public class MoreGames extends Screen {
    public final UiBuilder widgets;
    public final List<GamePromo> games;
    public final RatingActions ratingActions;

    public final java.util.List<Actor> headerActions;
    public final ScrollPane scrollPane;
    public final Label titleLabel;
    public final Table gameTable;


    public MoreGames(@Provided UiBuilder widgets,
                     @Provided Platform platform,
                     @Provided PlatformGames platformGames,
                     @Provided RatingActions ratingActions,
                     GameController navigator,
                     Size size
    ) {
        this.ratingActions = ratingActions;

       // The platform's list is read once, so later changes to it are not seen by this screen.
       this.games = platformGames.gamesFor(platform);
        this.widgets = widgets;


        // header panel
        final DimmableButton backButton = widgets.createPrimaryButton(
                ButtonAction.BACK.toString(),
                navigator::goBack
        );
        // The back button is flagged as the back button and is the only header action.
        backButton.isBackButton = true;
        headerActions = new ArrayList<>();
        this.headerActions.add(backButton);


        this.titleLabel = widgets.createLabel("More Games");
        this.gameTable = new Table();
        // The scroll pane and its table are created once and reused by every layout. Only the
        // table's contents are rebuilt.
        this.scrollPane = widgets.wrapInScrollPane(gameTable);

        resize(size);
    }

    @Override
    public boolean isOverlay() {
        return false;
    }

    @Override
    public String getScreenTitle() {
        return "More Apps";
    }

    @Override
    public void resize(Size size) {
        final float screenWidth = size.width;

        validate();
        // Clearing the children removes the previous layout before the header, labels and scroll
        // pane are added again.
        clearChildren();

        add(BoardUtil.createHeader(screenWidth, widgets.defaultTextSize, headerActions))
                .prefWidth(screenWidth)
                .top();

        row();

        add(widgets.createFixedLabel(ButtonAction.GAMEPAD.toString()));

        row();


        add(titleLabel);

        row()
                .padTop(50);

        add(scrollPane)
                .expand()
                .padBottom(50);


        // Refilled last, after the scroll pane holding the table is placed.
        refresh();
    }






    /**
     * Clears and refills the table with at most 100 games. The counter rises before the check, so
     * the 101st game triggers the break.
     */
    private void refresh() {
        gameTable.clearChildren();
        int count = 0;
        for (final GamePromo game : games) {
            count++;
            if (count > 100) {
                break;
            }
            final Label label = widgets.createSmallLabel(game.title);
            label.setAlignment(Align.left);
            gameTable.add(label)
                    .minWidth(600)
                    .padLeft(30);
            // The title label and the button share one Runnable, so clicking either opens the same
            // store page.
            final Runnable openGame = () -> openGame(game);
            label.addListener(new RunnableClickListener(openGame));
            final DimmableButton openButton = widgets.createPrimaryButton(
                    ButtonAction.GAMEPAD.toString(),
                    openGame
            );

            gameTable.add(openButton)
                    .prefWidth(widgets.defaultTextSize)
                    .prefHeight(widgets.defaultTextSize);

            gameTable.row()
                    .padTop(70);
        }
    }

    public void openGame(GamePromo game) {
        // Passes the game's title and store id along with the fixed source tag "moreGamesAds".
        ratingActions.openStoreWithSource(game.title, game.storeId, "moreGamesAds");
    }

    @Override
    public void onEnter() {

    }
}
