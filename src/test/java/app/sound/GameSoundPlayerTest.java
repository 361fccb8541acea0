/*
 * Checks that the GameSoundPlayer built by its provider reacts to MoveMade on the bus by loading
 * the action sound only while sound is enabled, running on a headless libGDX application and using
 * the AssetManager's loaded state as the observable result.
 */
package app.sound;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.backends.headless.HeadlessApplication;

import app.game.logging.LoggerFactory;
import app.game.settings.SoundSettings;
import app.settings.Settings;
import game.event.EventBus;
import game.event.GameEvent;
import game.event.MoveMade;
import game.event.SimpleEventBus;
import org.junit.Test;

public class GameSoundPlayerTest {

    @Test
    public void moveOnTheBusPlaysItsSoundUnlessSoundIsOff() {
        // The headless application sets Gdx.app; it is created only when absent, since an earlier
        // test in the same JVM may already have made one.
        if (Gdx.app == null) {
            new HeadlessApplication(new ApplicationAdapter() { });
        }
        AssetManager assets = new AssetManager();
        Settings settings = new Settings(Gdx.app.getPreferences("GameSoundPlayerTest"));
        SoundSettings soundSettings = new SoundSettings(settings);
        EventBus<GameEvent> bus = new SimpleEventBus<>(Runnable::run);
        LoggerFactory loggers = new LoggerFactory();
        new GameSoundPlayerProvider(() -> loggers, () -> soundSettings, () -> bus,
                () -> new SoundPlayer(loggers, assets)).get();

        soundSettings.setSoundEnabled(false);
        ((EventBus) bus).dispatch(new MoveMade());
        // The disabled case must come first: once the enabled dispatch has loaded the sound, this
        // check could no longer tell the two cases apart.
        assertFalse(assets.isLoaded("action.mp3", Sound.class));

        soundSettings.setSoundEnabled(true);
        ((EventBus) bus).dispatch(new MoveMade());
        assertTrue(assets.isLoaded("action.mp3", Sound.class));
    }
}
