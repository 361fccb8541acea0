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
import app.gameservices.Assets;
import ui.widgets.Button2;
import app.common.util.BoardUtil;
import tile.geometry.Size;

import java.util.ArrayList;
import java.util.List;

@AutoFactory
public class LeaderboardPanel extends AbstractPage
{
  public final Table root;
  public final Assets settings;
  public final UiBuilder ui;
  public final GameController callbacks;
  public final Label title;
  public List<Actor> rows;
  public LeaderboardRow selected;
  public final Button2 socialToggle;

  public LeaderboardPanel(@Provided UiBuilder ui, @Provided Assets settings, GameController callbacks, Size bounds)
  {
    this.ui = ui;
    this.settings = settings;
    this.callbacks = callbacks;
    final Button2 back = ui.createPrimaryButton(ButtonAction.BACK.toString(), callbacks::goBack);
    back.isBackButton = true;
    this.socialToggle = ui.createPrimaryButton(ButtonAction.SOCIAL.toString(), this::refreshToggle);
    this.rows = new ArrayList<>();
    this.rows.add(back);
    // The social toggle is added only if social is enabled at construction. resize reuses this
    // list, so a later change to that setting does not show or hide it.
    if (settings.isSocialEnabled())
    {
      this.rows.add(socialToggle);
    }
    this.title = ui.createLabel("Leaderboard");
    this.root = new Table();
    // resize builds the whole layout from rows, title and root, so all three must be set before
    // this call.
    this.resize(bounds);
  }

  @Override
  public void resize(Size bounds)
  {
    this.validate();
    // Clearing first lets resize run again without stacking duplicate rows.
    this.clearChildren();
    this.add(BoardUtil.createButtonTable(bounds.width, 150, this.rows)).prefWidth(bounds.width).top();
    this.row();
    this.add(this.ui.createFixedLabel(ButtonAction.TROPHY.toString()));
    this.row();
    this.add(this.title);
    this.row().padTop(50.0F);
    this.add(this.ui.wrapInScrollPane(this.root)).expand().padBottom(50.0F);
  }

  /**
   * Shows the leaderboard the games service handed to the navigator: its title and a row per entry
   * (rank, name, score); the toggle then switches between its global and friends' lists.
   */
  public void showLeaderboard(LeaderboardData data)
  {
    this.title.setText(data.title);
    this.root.clearChildren();
    for (LeaderboardEntry entry : data.entries)
    {
      this.root.add(this.ui.createLabel(entry.rank + ". " + entry.name + "   " + entry.score));
      this.root.row();
    }
    this.selected = new LeaderboardRow(data.friendName, data.global);
  }

  public void onEntryChanged(RowChange event)
  {
    this.settings.setLeaderboardGlobal(event.global);
  }

  @Override
  public void onEnter()
  {
  }

  /**
   * Does nothing until selected is set. The label reads GLOBAL while the selection is global, and
   * the entry is made visible only when it is not.
   */
  public final void refreshToggle()
  {
    if (this.selected != null)
    {
      this.socialToggle.setText((this.selected.global ? ButtonAction.GLOBAL : ButtonAction.SOCIAL).toString());
    }

    if (this.selected != null)
    {
      this.callbacks.setEntryVisible(this.selected.entryId, !this.selected.global);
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
