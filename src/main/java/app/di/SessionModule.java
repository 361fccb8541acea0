package app.di;

import com.badlogic.gdx.Gdx;

/**
 * Module of the session-wide services (event bus, executor, stores). Its executor runs work on
 * the libGDX render thread.
 */
public class SessionModule {

  public static void execute(Runnable runnable) {
    Gdx.app.postRunnable(runnable);
  }
}
