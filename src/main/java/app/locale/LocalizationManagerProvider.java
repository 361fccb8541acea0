package app.locale;

import com.badlogic.gdx.assets.AssetManager;

import game.event.EventBus;
import game.event.GameEvent;
import app.game.logging.LoggerFactory;
import app.locale2.LanguageCodeSource;
import f.b.c_2;
import j.a.a;

/**
 * Every get builds a new LocalizationManager, and each one hands its own listener to
 * events.subscribe.
 */
public final class LocalizationManagerProvider implements c_2 {
    public final a<LanguageCodeSource> platformInfo;
    public final a<LoggerFactory> logFactory;
    public final a<AssetManager> assets;
    public final a<LocaleConfig> localeConfig;
    public final a<EventBus<GameEvent>> eventBus;

    public LocalizationManagerProvider(a<LanguageCodeSource> platformInfo, a<LoggerFactory> logFactory, a<AssetManager> assets, a<LocaleConfig> localeConfig, a<EventBus<GameEvent>> eventBus) {
        this.platformInfo = platformInfo;
        this.logFactory = logFactory;
        this.assets = assets;
        this.localeConfig = localeConfig;
        this.eventBus = eventBus;
    }

    @Override
    public Object get() {
        // The arguments follow the constructor order: language source, logger factory, assets,
        // config, events.
        return new LocalizationManager(this.platformInfo.get(), this.logFactory.get(), this.assets.get(), this.localeConfig.get(), this.eventBus.get());
    }
}
