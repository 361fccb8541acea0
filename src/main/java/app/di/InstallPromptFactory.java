package app.di;

import android.app.Activity;

import app.promo2.InstallPrompt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InstallPromptFactory implements Factory {
  public final ActivityModule module;
  public final Provider<Activity> activityProvider;

  public InstallPromptFactory(ActivityModule module, Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Object get() {
    Activity activity = activityProvider.get();
    // The lambda keeps the activity fetched in this call and passes it to showInstallPrompt each time it
    // runs.
    InstallPrompt installPrompt = () -> ActivityModule.showInstallPrompt(activity);
    Preconditions.checkNotNull(installPrompt, "Cannot return null from a non-@Nullable @Provides method");
    return installPrompt;
  }
}
