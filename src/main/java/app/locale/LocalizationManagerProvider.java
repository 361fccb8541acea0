/*
 * Dagger factory that builds a new LocalizationManager on each get, fetching every dependency from
 * its provider at that moment.
 */
package app.locale;

import com.badlogic.gdx.assets.AssetManager;

import game.event.EventBus;
import game.event.GameEvent;
import app.game.logging.LoggerFactory;
import app.locale2.LanguageCodeSource;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LocalizationManagerProvider implements Factory {
    public final Provider<LanguageCodeSource> languageCodeSource;
    public final Provider<LoggerFactory> logFactory;
    public final Provider<AssetManager> assets;
    public final Provider<LocaleConfig> localeConfig;
    public final Provider<EventBus<GameEvent>> eventBus;

    public LocalizationManagerProvider(Provider<LanguageCodeSource> languageCodeSource, Provider<LoggerFactory> logFactory, Provider<AssetManager> assets, Provider<LocaleConfig> localeConfig, Provider<EventBus<GameEvent>> eventBus) {
        this.languageCodeSource = languageCodeSource;
        this.logFactory = logFactory;
        this.assets = assets;
        this.localeConfig = localeConfig;
        this.eventBus = eventBus;
    }

    @Override
    public Object get() {
        // Each call constructs a fresh manager, and each constructor subscribes its own loadFonts
        // listener to the bus. So every instance made here loads its bundles and fonts when a
        // DailyEvent arrives.
        return new LocalizationManager(this.languageCodeSource.get(), this.logFactory.get(), this.assets.get(), this.localeConfig.get(), this.eventBus.get());
    }
}
