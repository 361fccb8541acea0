package app.di;

import java.util.concurrent.Executor;

/**
 * Runs the actions of dialog buttons on its executor (see ExecutorClickListener).
 */
public class DialogActions {
  public final Executor executor;

  public DialogActions(Executor executor) {
    this.executor = executor;
  }
}
