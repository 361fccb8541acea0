package app.gameservices;

import android.app.Activity;

import app.gamehelper.GameHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/** The Play Games helper for the activity, with the games and saved-games clients. */
public final class GameHelperFactory implements Factory {

  public final Provider<Activity> activityProvider;

  public GameHelperFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Object get() {
    return new GameHelper(activityProvider.get(),
        GameHelper.CLIENT_GAMES | GameHelper.CLIENT_SNAPSHOT);
  }
}
