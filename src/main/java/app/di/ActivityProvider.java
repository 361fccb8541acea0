package app.di;

import android.app.Activity;

import app.common.util.BoardUtil;

import dagger.internal.Factory;

public final class ActivityProvider implements Factory {
  public final ActivityModule module;

  public ActivityProvider(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    // Reads the activity held by the module at call time. Nothing is cached here.
    Activity activity = module.activity;
    BoardUtil.checkNotNull(activity, "Cannot return null from a non-@Nullable @Provides method");
    return activity;
  }
}
