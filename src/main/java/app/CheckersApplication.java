package app;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.UIUtils;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.utils.viewport.ScreenViewport;

import java.util.concurrent.ExecutorService;

import app.di.ActivityModule;
import app.di.AppComponent;
import app.game.menu.MenuModel;
import app.menu.SplashConfig;
import app.platform.Platform;
import app.tiles.KeyHandler;
import de.golfgl.gdx.controllers.ControllerMenuStage;
import game.event.DailyEvent;
import game.event.ScreenResized;

/**
 * The libGDX application: builds the component once libGDX is up, announces the start-up, shows the
 * splash and then the main menu, and acts and draws the stage each frame.
 */
public class CheckersApplication implements ApplicationListener {
    /** The narrowest world the screens' fixed sizes fit in (the settings rows are 1070 wide). */
    public static final float LAYOUT_WIDTH = 1080F;

    public final Platform platform;

    public final ActivityModule activityModule;

    public AssetManager assetManager;

    public ControllerMenuStage stage;

    public AppComponent component;

    public SplashConfig splash;

    public CheckersApplication(Platform platform, ActivityModule activityModule) {
        this.platform = platform;
        this.activityModule = activityModule;
    }

    @Override
    public void create() {
        assetManager = new AssetManager();
        stage = new ControllerMenuStage(new ScreenViewport());
        Gdx.input.setInputProcessor(stage);
        component = new AppComponent(platform, activityModule, assetManager, stage);
        // Keys reach the key handler (F1 opens the help) from the stage's input.
        KeyHandler keys = (KeyHandler) component.keyHandlerProvider.get();
        // The desktop edition's menu bar answers its shortcuts on Ctrl (Cmd) and the key.
        MenuModel menu = platform == Platform.OSX ? (MenuModel) component.menuModelProvider.get() : null;
        stage.addListener(new InputListener() {
            @Override
            public boolean keyDown(InputEvent event, int keycode) {
                if (menu != null && UIUtils.ctrl() && keycode >= Input.Keys.A && keycode <= Input.Keys.Z
                        && menu.runShortcut(Input.Keys.toString(keycode).charAt(0))) {
                    return true;
                }
                return keys.onKeyDown(keycode);
            }

            @Override
            public boolean keyUp(InputEvent event, int keycode) {
                keys.onKeyUp(keycode);
                return false;
            }
        });
        // Fonts, sounds, styles, leaderboard prefs and the purchase observer wait for this signal;
        // sticky, so those created later still receive it.
        component.startupBus().publishSticky(new DailyEvent());
        splash = component.splashConfig();
        if (!splash.enabled) {
            component.navigator().start();
            return;
        }
        Image image = new Image(new Texture(Gdx.files.internal(splash.imageName)));
        image.setScaling(Scaling.fit);
        image.setFillParent(true);
        image.addAction(Actions.sequence(Actions.delay(splash.seconds), Actions.fadeOut(0.3F),
                Actions.run(() -> component.navigator().start()), Actions.removeActor()));
        stage.addActor(image);
    }

    @Override
    public void resize(int width, int height) {
        // The screens are laid out for a phone's width in pixels; a narrower window shows them scaled.
        ((ScreenViewport) stage.getViewport()).setUnitsPerPixel(Math.max(1F, LAYOUT_WIDTH / Math.max(1, width)));
        stage.getViewport().update(width, height, true);
        component.navigator().resize();
        component.eventBus().dispatch(new ScreenResized());
    }

    @Override
    public void render() {
        Gdx.gl.glClearColor(splash.background.r, splash.background.g, splash.background.b, 1F);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        stage.act(Math.min(Gdx.graphics.getDeltaTime(), 1 / 30F));
        stage.draw();
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void dispose() {
        // The computer's search thread would keep the program running after its window closes.
        ((ExecutorService) component.executorServiceProvider.get()).shutdownNow();
        stage.dispose();
        assetManager.dispose();
    }
}
