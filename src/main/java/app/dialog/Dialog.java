package app.dialog;

import android.app.Activity;

/**
 * A dialog over the activity: the activity it belongs to, its id, and whether it can be cancelled.
 */
public class Dialog {
  public final Activity activity;
  public final int id;
  public boolean cancelable = true;

  public Dialog(Activity activity, int id) {
    this.activity = activity;
    this.id = id;
  }
}
