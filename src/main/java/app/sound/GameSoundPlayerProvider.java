package app.sound;

import game.event.EventBus;
import game.event.GameEvent;
import app.game.logging.LoggerFactory;
import app.game.settings.SoundSettings;
import f.b.c_2;
import j.a.a;

/**
 * Every get creates a new GameSoundPlayer, and each constructor adds its own DailyEvent listener,
 * so repeated calls give repeated preloading.
 */
public final class GameSoundPlayerProvider implements c_2 {
    public final a<LoggerFactory> loggerFactory;
    public final a<SoundSettings> settingsProvider;
    public final a<EventBus<GameEvent>> eventsProvider;
    public final a<SoundSink> soundSinkProvider;

    public GameSoundPlayerProvider(a<LoggerFactory> loggerFactory, a<SoundSettings> settingsProvider, a<EventBus<GameEvent>> eventsProvider, a<SoundSink> soundSinkProvider) {
        this.loggerFactory = loggerFactory;
        this.settingsProvider = settingsProvider;
        this.eventsProvider = eventsProvider;
        this.soundSinkProvider = soundSinkProvider;
    }

    @Override
    public Object get() {
        return new GameSoundPlayer(this.loggerFactory.get(), this.settingsProvider.get(), this.eventsProvider.get(), this.soundSinkProvider.get());
    }
}
