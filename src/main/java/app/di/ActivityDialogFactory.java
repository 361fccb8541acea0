/*
 * Creates a new Dialog bound to the injected Activity each time get is called, and makes it
 * non-cancelable before handing it out.
 */
package app.di;

import android.app.Activity;

import app.dialog.Dialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityDialogFactory implements Factory {
  public final ActivityModule module;
  public final Provider<Activity> activityProvider;

  public ActivityDialogFactory(ActivityModule module, Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Object get() {
    Activity activity = activityProvider.get();
    Dialog dialog = new Dialog(activity, 9);
    // Set before the dialog is returned, so every dialog from this factory starts out
    // non-cancelable.
    dialog.cancelable = false;
    Preconditions.checkNotNull(dialog, "Cannot return null from a non-@Nullable @Provides method");
    return dialog;
  }
}
