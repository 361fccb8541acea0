/*
 * Shows a menu offering a one-player or two-player game, plus a back header. The screen passes
 * itself to BoardUtil.initScreen as both the screen and the MenuView. Its title, menu items and
 * top bar use translated strings and the navigator's actions. The constructor and resize both
 * record the width and run the same initialization.
 */
package app.menu;

import app.promo.MenuModel.MenuItem;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;

import app.game.control.GameController;
import tile.geometry.Size;
import app.locale.LocalizationManager;
import app.promo.UiBuilder;
import app.common.util.BoardUtil;
import app.game.text.key.ButtonAction;
import com.google.common.collect.ImmutableList;

import java.util.List;

@AutoFactory
public class NewGame extends Screen implements MenuView {
    public final LocalizationManager strings;
    public final UiBuilder widgets;
    public final GameController navigator;

    /**
     * buildTopBar reads this width, so it is updated before initScreen runs.
     */
    public float width;

    public NewGame(@Provided LocalizationManager strings,
                   @Provided UiBuilder widgets,
                   GameController navigator,
                   Size size) {
        this.strings = strings;
        this.widgets = widgets;
        this.navigator = navigator;

        // The same validate-then-initialize sequence as resize, run with the starting size.
        validate();
        this.width = size.width;
        BoardUtil.initScreen(this, this, width, widgets);

    }

    @Override
    public boolean isOverlay() {
        return false;
    }

    @Override
    public String getScreenTitle() {
        return "New Game";
    }



    @Override
    public String getTitle() {
        return strings.translate(
                "board_common",
                "New Game"
        );
    }

    @Override
    public List<MenuItem> buildMenuItems() {
        // Two items in fixed order. Each runs a navigator method when chosen, with labels
        // translated under "board_common".
        return ImmutableList.of(
                new MenuItem(
                        strings.translate("board_common", "One Player"),
                        navigator::startOnePlayer
                )
                ,
                new MenuItem(
                        strings.translate("board_common", "Two Player"),
                        navigator::startTwoPlayer
                )
        );
    }

    @Override
    public Table buildTopBar() {
        // The header uses a fixed size of 150 and a new back button each time it is built.
        return BoardUtil.createHeaderWithBack(width, 150, widgets.createPrimaryButton(ButtonAction.BACK.toString(), navigator::goBack));
    }

    @Override
    public Table buildFooter() {
        return null;
    }

    @Override
    public void resize(Size size) {
        // The width is updated before the screen is initialized again at the new size.
        validate();
        this.width = size.width;
        BoardUtil.initScreen(this, this, width, widgets);
    }

    @Override
    public void onEnter() {

    }
}
