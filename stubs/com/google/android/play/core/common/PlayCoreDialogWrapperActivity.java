// Stand-in for Play Core's PlayCoreDialogWrapperActivity: the activity the review flow is shown in.
package com.google.android.play.core.common;

import android.app.Activity;
import android.content.Context;

public class PlayCoreDialogWrapperActivity extends Activity {
  /** Checks the wrapper activity can be used by this app; the stand-in's always can. */
  public static void checkUsable(Context context) {
  }
}
