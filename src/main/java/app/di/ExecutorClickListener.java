/*
 * Dialog click listener that ignores the dialog and the button pressed and hands its action to the
 * owner's executor to run.
 */
package app.di;

import android.content.DialogInterface;

public final class ExecutorClickListener implements DialogInterface.OnClickListener {

  public final DialogActions owner;
  public final Runnable action;

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    owner.executor.execute(action);
  }

  public ExecutorClickListener(DialogActions owner, Runnable action) {
    this.owner = owner;
    this.action = action;
  }
}
