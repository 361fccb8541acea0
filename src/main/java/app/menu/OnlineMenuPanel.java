package app.menu;

import app.promo.MenuModel.MenuItem;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;

import com.google.common.collect.ImmutableList;
import app.locale.LocalizationManager;
import app.promo.UiBuilder;
import app.game.control.GameController;
import app.game.text.key.ButtonAction;
import game.modes.leaderboard.GameMode;
import ui.widgets.DimmableButton;
import app.common.util.BoardUtil;
import tile.geometry.Size;

import java.util.List;

@AutoFactory
public class OnlineMenuPanel extends Screen implements MenuView
{
  public final LocalizationManager strings;
  public final UiBuilder widgets;
  public final GameController navigator;
  public float panelWidth;

  public OnlineMenuPanel(@Provided LocalizationManager strings, @Provided UiBuilder widgets, GameController navigator, Size bounds)
  {
    this.strings = strings;
    this.widgets = widgets;
    this.navigator = navigator;
    this.validate();
    this.panelWidth = bounds.width;
    // panelWidth must be assigned before initScreen, which receives it and builds the panel through
    // this MenuView.
    BoardUtil.initScreen(this, this, this.panelWidth, this.widgets);
  }

  @Override
  public Table buildTopBar()
  {
    return BoardUtil.createTopBar(this.widgets, this.navigator, this.panelWidth);
  }

  @Override
  public String getTitle()
  {
    return this.strings.translate("board_common", "Play Online");
  }

  @Override
  public List<MenuItem> buildMenuItems()
  {
    return ImmutableList.of(
        new MenuItem(this.strings.translate("board_common", "Quick Game"), this.navigator::startQuickGame),
        new MenuItem(this.strings.translate("board_common", "New Game"), this.navigator::startNewGame),
        new MenuItem(this.strings.translate("board_common", "Current Games"), this.navigator::showCurrentGames));
  }

  @Override
  public void onEnter()
  {
  }

  @Override
  public Table buildFooter()
  {
    // Starts a MULTIPLAYER game with the flag false. The lambda reads navigator when tapped, not
    // when the footer is built.
    DimmableButton startGame = this.widgets.createSecondaryButton(ButtonAction.TROPHY.toString(), () -> navigator.showLeaderboard(GameMode.MULTIPLAYER, false));
    return BoardUtil.createFooter(this.panelWidth, 150, startGame);
  }

  @Override
  public void resize(Size bounds)
  {
    // Repeats the constructor's setup so the layout follows the new width; validate and the width
    // update must come before initScreen.
    this.validate();
    this.panelWidth = bounds.width;
    BoardUtil.initScreen(this, this, this.panelWidth, this.widgets);
  }

  @Override
  public boolean isOverlay()
  {
    return false;
  }

  @Override
  public String getScreenTitle()
  {
    // A fixed name, separate from the translated text that getTitle returns.
    return "MenuOnline";
  }
}
