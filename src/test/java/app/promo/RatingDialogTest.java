/*
 * Checks under Robolectric that a RatingDialog built from RatingDialogFactory's dependencies shows
 * its configured title and positive text with the negative button gone, and that a positive click
 * dismisses it, posts a RateAppEvent and starts a VIEW intent for the package named in the config.
 */
package app.promo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.game.event.RateAppEvent;
import com.rensalix.checkersru.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.promo2.ActivityRatingActions;
import game.event.Event;
import game.event.SimpleEventBus;

@RunWith(RobolectricTestRunner.class)
public class RatingDialogTest {

  @Test
  public void showsItsTextsAndThePositiveButtonOpensTheStore() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    // The bus runs handlers through Runnable::run, so the RateAppEvent is already in the events
    // list when the click returns, without idling a looper.
    SimpleEventBus<Event> bus = new SimpleEventBus<>(Runnable::run);
    List<Event> events = new ArrayList<>();
    bus.subscribe(events::add);
    RatingDialog.DialogDeps deps = new RatingDialogFactory(() -> new ActivityRatingActions(activity),
        () -> bus, () -> new PackageChecker(activity), () -> Runnable::run).get();
    RatingDialog dialog = new RatingDialog(activity, new RatingDialog.DialogConfig(deps, activity,
        "Enjoying the game?", "Rate it", "Later", "com.example.other"));
    dialog.show();

    assertEquals("Enjoying the game?", ((TextView) dialog.findViewById(R.id.dialog_rating_title)).getText().toString());
    assertEquals("Rate it", dialog.positiveButton.getText().toString());
    assertEquals(View.GONE, dialog.negativeButton.getVisibility());

    dialog.positiveButton.performClick();

    assertFalse(dialog.isShowing());
    assertTrue(events.get(0) instanceof RateAppEvent);
    Intent store = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, store.getAction());
    // The store link is built from the last config argument, the package to rate, not from the
    // activity's own package.
    assertEquals("amzn://apps/android?p=com.example.other", store.getDataString());
  }
}
