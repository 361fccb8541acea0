/*
 * Hands out the Activity held by the module, failing fast if the module holds none.
 */
package app.di;

import android.app.Activity;


import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityProvider implements Factory {
  public final ActivityModule module;

  public ActivityProvider(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    Activity activity = module.activity;
    // A null module.activity surfaces here as NullPointerException rather than at first use.
    Preconditions.checkNotNull(activity, "Cannot return null from a non-@Nullable @Provides method");
    return activity;
  }
}
