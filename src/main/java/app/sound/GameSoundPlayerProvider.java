/*
 * Dagger factory that builds a new GameSoundPlayer on each get, drawing each dependency from its
 * provider at that moment.
 */
package app.sound;

import game.event.EventBus;
import game.event.GameEvent;
import app.game.logging.LoggerFactory;
import app.game.settings.SoundSettings;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GameSoundPlayerProvider implements Factory {
    public final Provider<LoggerFactory> loggerFactory;
    public final Provider<SoundSettings> settingsProvider;
    public final Provider<EventBus<GameEvent>> eventsProvider;
    public final Provider<SoundSink> soundSinkProvider;

    public GameSoundPlayerProvider(Provider<LoggerFactory> loggerFactory, Provider<SoundSettings> settingsProvider, Provider<EventBus<GameEvent>> eventsProvider, Provider<SoundSink> soundSinkProvider) {
        this.loggerFactory = loggerFactory;
        this.settingsProvider = settingsProvider;
        this.eventsProvider = eventsProvider;
        this.soundSinkProvider = soundSinkProvider;
    }

    @Override
    public Object get() {
        // Each instance made here subscribes twice to the bus it receives, so repeated calls add
        // more listeners to that bus.
        return new GameSoundPlayer(this.loggerFactory.get(), this.settingsProvider.get(), this.eventsProvider.get(), this.soundSinkProvider.get());
    }
}
