/*
 * Robolectric tests of the Android launcher. No GL thread runs here, so component builds the app
 * component by hand after the activity is set up. The tests check that the game view and ad banner
 * share the launcher's layout, that the exit handler holds the activity, and that a game over past
 * 30 s shows a fullscreen ad. Others check that an instant install adds a download button whose
 * tap starts an activity for result, and that the exit handler finishes the activity. gameScreen
 * needs that component and a published daily event before it can build the screen.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.os.Looper;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.viewport.ScreenViewport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.time.Duration;

import com.google.android.gles_jni.EGLContextImpl;
import com.google.android.gles_jni.EGLImpl;

import app.ads.AdRemovalStore;
import app.ads.AdsController;
import app.game.event.GameOverEvent;
import app.game.result.GameResult;
import app.game.settings.SoundSettings;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import app.di.AppComponent;
import app.di.AppExitHandler;
import app.di.AppExitHandlerFactory;
import app.menu.GameScreen;
import app.platform.Platform;
import app.settings.Settings;
import game.event.DailyEvent;

@RunWith(RobolectricTestRunner.class)
public class AndroidLauncherTest {
  /** libGDX asks EGL for OpenGL ES 2.0 before it makes its view; these test sources stand in for it. */
  static final Class<?>[] EGL = {EGLImpl.class, EGLContextImpl.class};

  @Test
  @Config(instrumentedPackages = {"app.ads", "com.badlogic.gdx.utils"})
  public void joinsTheComponentsBannerAndExitHandler() {
    // setup() takes the activity through its creation lifecycle, so layout, gameView and game
    // exist before attach.
    AndroidLauncher launcher = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
    AppComponent component = component(launcher);

    launcher.attach(component);

    // The game view and the banner view must both have the layout the launcher made as their
    // parent.
    assertSame(launcher.layout, launcher.gameView.getParent());
    assertSame(launcher.layout,
        ((AdsController) component.adsControllerProvider.get()).getBannerView().getParent());
    AppExitHandler exit = (AppExitHandler) component.appExitHandlerProvider.get();
    assertSame(launcher, exit.activity);

    // Past the first 30 s, the end of a game brings a fullscreen ad (sound off: no audio here).
    ((SoundSettings) component.soundSettingsProvider.get()).setSoundEnabled(false);
    // Moving the main looper's clock by 30 s passes the controller's start-up wait, so the
    // game-over event below may show a fullscreen ad. A showing interstitial reports that it is
    // not loaded.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
    component.eventBus().dispatch(new GameOverEvent(TwoPlayerBoardGameSettings.onePlayer(GameSide.FIRST,
        AIDifficulty.EASY, TimeConstraints.NO_TIME), GameResult.winnerOf(GameSide.FIRST), 5));
    assertFalse("showing", ((AdsController) component.adsControllerProvider.get()).interstitial.isLoaded());
  }

  /** No GL thread runs here, so the test builds the launcher's component as the game's create() does. */
  static AppComponent component(AndroidLauncher launcher) {
    // These are assigned before the AppComponent and Stage are built, so any call on Gdx.gl or
    // Gdx.graphics during that build reaches the proxies.
    Gdx.gl = none(GL20.class);
    Gdx.graphics = none(Graphics.class);
    // The component is stored on the launcher's game, so code that later reads game.component sees
    // this same one.
    launcher.game.component = new AppComponent(launcher.game.platform, launcher.game.activityModule,
        new AssetManager(), new Stage(new ScreenViewport(), none(Batch.class)));
    return launcher.game.component;
  }

  /** A stand-in whose every call does nothing and answers zero, false or null. */
  @SuppressWarnings("unchecked")
  static <T> T none(Class<T> type) {
    // Proxy handler: a method returning int gives 0, float gives 0F, boolean gives false, and
    // anything else, void included, gives null.
    return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class[] {type}, (p, m, a) ->
        m.getReturnType() == int.class ? (Object) 0 : m.getReturnType() == float.class ? (Object) 0F
            : m.getReturnType() == boolean.class ? (Object) false : null);
  }

  static GameScreen gameScreen(AndroidLauncher launcher) {
    AppComponent component = component(launcher);
    // The daily event is published as sticky before the screen is built, so subscribers added
    // later still receive it.
    component.startupBus().publishSticky(new DailyEvent());
    component.navigator().buildGameScreen();
    return component.navigator().gameScreen;
  }

  @Test
  public void anInstantAppRunsTheInstantEditionWhoseDownloadButtonShowsTheInstallPrompt() {
    // A regular install builds its game screen with no download button.
    assertNull(gameScreen(Robolectric.buildActivity(AndroidLauncher.class).setup().get()).downloadButton);

    Application app = RuntimeEnvironment.getApplication();
    // Setting the instant-app private flag on this package's info makes the next launcher built
    // report the instant platform.
    shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.privateFlags
        |= ApplicationInfo.PRIVATE_FLAG_INSTANT;
    AndroidLauncher instant = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
    assertSame(Platform.GOOGLE_INSTANT, instant.game.platform);
    // Calls every click listener on the download button directly, with a null event, as a tap
    // would.
    for (EventListener listener : gameScreen(instant).downloadButton.getListeners()) {
      if (listener instanceof ClickListener) ((ClickListener) listener).clicked(null, 0, 0);
    }
    // The tap must have started an activity for result with this request code.
    assertEquals(8989, shadowOf(instant).getNextStartedActivityForResult().requestCode);
  }

  @Test
  public void theExitHandlerEndsTheApplication() {
    AndroidLauncher launcher = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
    // The factory gets the platform and the ad-removal store as suppliers, and the store reads an
    // "ads" preferences file through the launcher.
    AppExitHandler exit = (AppExitHandler) new AppExitHandlerFactory(() -> Platform.GOOGLE,
        () -> new AdRemovalStore(new Settings(launcher.getPreferences("ads")), null)).get();
    // The handler finishes whichever activity is assigned here.
    exit.activity = launcher;

    exit.execute();
    // Running the main looper's queued work lets a finish posted by execute take effect before the
    // check.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(launcher.isFinishing());
  }
}
