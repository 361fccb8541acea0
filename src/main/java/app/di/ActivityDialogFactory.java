package app.di;

import android.app.Activity;

import app.dialog.Dialog;
import app.util.common.BoardUtil;

import f.b.c_2;

import j.a.a;

public final class ActivityDialogFactory implements c_2 {
  public final ActivityModule module;
  public final a<Activity> activityProvider;

  public ActivityDialogFactory(ActivityModule module, a<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  /**
   * Each call builds a new dialog for whatever activity activityProvider returns at that moment.
   */
  @Override
  public Object get() {
    Activity activity = activityProvider.get();
    Dialog dialog = new Dialog(activity, 9);
    // Set before returning, so no caller receives a cancelable dialog from this factory.
    dialog.cancelable = false;
    BoardUtil.checkNotNull(dialog, "Cannot return null from a non-@Nullable @Provides method");
    return dialog;
  }
}
