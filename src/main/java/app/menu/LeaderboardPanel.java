/*
 * Leaderboard page made of a top row of buttons, a trophy label, a title and a scrolling table of
 * entries. The constructor and resize both rebuild the whole layout from the same buttons list,
 * title label and entryTable, so text set on the title or rows added to the table stay in place
 * across a resize. showLeaderboard fills the table and records the shown board in selected.
 * refreshToggle, run by the social button, relabels that button from selected and asks the
 * navigator for the other list.
 */
package app.menu;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;

import app.promo.UiBuilder;
import app.game.control.GameController;
import app.game.text.key.ButtonAction;
import app.game.menu.LeaderboardData;
import app.game.menu.LeaderboardEntry;
import app.gameservices.GameServicesApi;
import ui.widgets.DimmableButton;
import app.common.util.BoardUtil;
import tile.geometry.Size;

import java.util.ArrayList;
import java.util.List;

@AutoFactory
public class LeaderboardPanel extends AbstractPage
{
  public final Table entryTable;
  public final GameServicesApi gamesService;
  public final UiBuilder ui;
  public final GameController navigator;
  public final Label title;
  public List<Actor> buttons;
  public LeaderboardRow selected;
  public final DimmableButton socialToggle;

  public LeaderboardPanel(@Provided UiBuilder ui, @Provided GameServicesApi gamesService, GameController navigator, Size bounds)
  {
    this.ui = ui;
    this.gamesService = gamesService;
    this.navigator = navigator;
    // Only this button has isBackButton set; pressing it calls the navigator's goBack.
    final DimmableButton back = ui.createPrimaryButton(ButtonAction.BACK.toString(), navigator::goBack);
    back.isBackButton = true;
    this.socialToggle = ui.createPrimaryButton(ButtonAction.SOCIAL.toString(), this::refreshToggle);
    this.buttons = new ArrayList<>();
    this.buttons.add(back);
    // The social toggle is always built, so refreshToggle can relabel it, but it joins the top row
    // only when the games service reports social enabled.
    if (gamesService.isSocialEnabled())
    {
      this.buttons.add(socialToggle);
    }
    this.title = ui.createLabel("Leaderboard");
    this.entryTable = new Table();
    // resize builds the whole layout from buttons, title and entryTable, so all three must be
    // set before this call.
    this.resize(bounds);
  }

  @Override
  public void resize(Size bounds)
  {
    this.validate();
    this.clearChildren();
    // clearChildren empties the page, so each resize starts from nothing instead of stacking a
    // second layout; the button row spans the full width, with 150 passed through to
    // createButtonTable.
    this.add(BoardUtil.createButtonTable(bounds.width, 150, this.buttons)).prefWidth(bounds.width).top();
    this.row();
    this.add(this.ui.createFixedLabel(ButtonAction.TROPHY.toString()));
    this.row();
    this.add(this.title);
    // The 50-pixel top pad separates the title from the list, and the list's 50-pixel bottom pad
    // keeps it off the page edge.
    this.row().padTop(50.0F);
    // expand lets the scroll pane take all space left after the rows above.
    this.add(this.ui.wrapInScrollPane(this.entryTable)).expand().padBottom(50.0F);
  }

  /**
   * Shows the leaderboard the games service handed to the navigator: its title and a row per entry
   * (rank, name, score); the toggle then switches between its global and friends' lists.
   */
  public void showLeaderboard(LeaderboardData data)
  {
    this.title.setText(data.title);
    // Clearing first makes a second call replace the rows instead of appending to them.
    this.entryTable.clearChildren();
    for (LeaderboardEntry entry : data.entries)
    {
      // For rank 3, name "Kim" and score 1200 the row reads "3. Kim   1200", with three spaces
      // before the score.
      this.entryTable.add(this.ui.createLabel(entry.rank + ". " + entry.name + "   " + entry.score));
      this.entryTable.row();
    }
    // refreshToggle reads this and does nothing until it has been set once.
    this.selected = new LeaderboardRow(data.friendName, data.global);
  }

  public void onEntryChanged(RowChange event)
  {
    // The row change's global flag goes straight to the games service.
    this.gamesService.setLeaderboardGlobal(event.global);
  }

  @Override
  public void onEnter()
  {
  }

  public final void refreshToggle()
  {
    // Both steps are skipped while selected is null; with a global board shown the button reads
    // GLOBAL, otherwise SOCIAL.
    if (this.selected != null)
    {
      this.socialToggle.setText((this.selected.global ? ButtonAction.GLOBAL : ButtonAction.SOCIAL).toString());
    }

    if (this.selected != null)
    {
      // Requests the same entryId with the global flag inverted; selected is not changed here,
      // only by the next showLeaderboard.
      this.navigator.switchLeaderboard(this.selected.entryId, !this.selected.global);
    }
  }

  @Override
  public boolean isOverlay()
  {
    return false;
  }

  @Override
  public String getScreenTitle()
  {
    return "Leaderboard";
  }
}
