/*
 * Each get() builds a new PromoHandler from the Activity the provider yields at that moment, so
 * the handler always uses that activity's own package name.
 */
package app.promo2;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromoHandlerFactory implements Factory {
  public final Provider<Activity> activityProvider;

  public PromoHandlerFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Object get() {
    return new PromoHandler(activityProvider.get());
  }
}
