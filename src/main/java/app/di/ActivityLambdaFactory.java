package app.di;

import android.app.Activity;

import app.promo2.Session;
import app.util.common.BoardUtil;

import f.b.c_2;

import j.a.a;

public final class ActivityLambdaFactory implements c_2 {
  public final ActivityModule module;
  public final a<Activity> activityProvider;

  public ActivityLambdaFactory(ActivityModule module, a<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Object get() {
    Activity activity = activityProvider.get();
    // The lambda keeps the activity fetched in this call and passes it to instantGame each time it
    // runs.
    Session session = () -> ActivityModule.instantGame(activity);
    BoardUtil.checkNotNull(session, "Cannot return null from a non-@Nullable @Provides method");
    return session;
  }
}
