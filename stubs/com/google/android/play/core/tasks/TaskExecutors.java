// Stand-in for Play Core's TaskExecutors.
package com.google.android.play.core.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class TaskExecutors {
  /** Runs on the Android main looper. */
  public static final Executor MAIN_THREAD = command -> new Handler(Looper.getMainLooper()).post(command);

  private TaskExecutors() {
  }
}
