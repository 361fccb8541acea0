/*
 * Holds the translation bundles and fonts for one locale and looks up translated text. Nothing is
 * loaded at construction. The constructor subscribes loadFonts to the event bus, and only a
 * DailyEvent runs it. loadFonts blocks until the bundles and both font files are loaded, then
 * fills the bundle map and the four font fields. Until then getBundle, getSmallFont and
 * getTinyFont throw NullPointerException from their checks, and translate rethrows it for
 * non-English codes.
 */
package app.locale;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.I18NBundleLoader;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.utils.I18NBundle;

import game.event.EventBus;
import game.event.GameEvent;
import app.game.logging.Logger;
import app.game.logging.LoggerFactory;
import app.locale2.LanguageCodeSource;
import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;

import java.util.HashMap;
import java.util.Map;
import java.util.MissingResourceException;
import common.events.EventHooks;
import common.util.Helpers;

public final class LocalizationManager {
    public final LocaleConfig config;
    public final Map<String, I18NBundle> bundles;
    public final AssetManager assets;
    public final Logger log;
    public final String languageCode;
    public BitmapFont iconFont;
    public BitmapFont normalFont;
    public BitmapFont smallFont;
    public BitmapFont tinyFont;

    /**
     * The language code comes from the config locale; languageCodeSource is read only once, for
     * the log line.
     */
    public LocalizationManager(LanguageCodeSource languageCodeSource, LoggerFactory loggerFactory, AssetManager assets, LocaleConfig localeConfig, EventBus<GameEvent> events) {
        this.bundles = new HashMap<>();
        this.log = loggerFactory.getLogger(LocalizationManager.class);
        this.assets = assets;
        this.config = localeConfig;
        this.languageCode = localeConfig.locale.getLanguage();
        this.log.info("System Language Code: " + languageCodeSource.getLanguageCode());
        this.log.info("Language Code: " + this.languageCode);
        final Predicate eventFilter = GameEventFilter.INSTANCE;
        final Runnable runnable = this::loadFonts;
        events.subscribe(message -> EventHooks.runIfMatches(eventFilter, runnable, message));
    }

    /**
     * English returns the key itself, so keys double as English text. Other codes look the key up,
     * and for Arabic the result is reversed character by character, so a value "abc" comes back as
     * "cba". A missing key is logged and the key is returned. A missing bundle fails in getBundle,
     * and that failure is logged and rethrown.
     */
    public String translate(String bundleName, String key) {
        try {
            if (this.languageCode.equals("en")) {
                return key;
            }
            String text = getBundle(bundleName).get(key);
            return this.languageCode.equals("ar") ? new StringBuilder(text).reverse().toString() : text;
        } catch (MissingResourceException e) {
            this.log.info("Do not find key %s", key);
            return key;
        } catch (NullPointerException e) {
            this.log.info("There is a problem with key %s", key);
            throw e;
        }
    }

    /**
     * name must be one of the BundleNames entries, since only those are stored by loadFonts.
     */
    public final I18NBundle getBundle(String name) {
        I18NBundle bundle = this.bundles.get(name);
        Preconditions.checkNotNull(bundle, "Resource null: " + name);
        return bundle;
    }

    public BitmapFont getSmallFont() {
        Preconditions.checkNotNull(this.smallFont);
        return this.smallFont;
    }

    public BitmapFont getTinyFont() {
        Preconditions.checkNotNull(this.tinyFont);
        return this.tinyFont;
    }

    /**
     * With IdentityTranslator and language "fr" this gives "fr_fontBig.fnt".
     */
    public final String bigFontFileName() {
        return this.config.fontPrefix.resolve(this.languageCode) + "_fontBig.fnt";
    }

    /**
     * All bundles and both fonts are queued first, and finishLoading blocks until every one is
     * ready. The get calls below rely on that order, since an asset that is not loaded cannot be
     * fetched. Bundles are loaded for the config locale.
     */
    public final void loadFonts() {
        for (String name : this.config.bundleNames.names) {
            this.assets.load(name, I18NBundle.class, new I18NBundleLoader.I18NBundleParameter(this.config.locale));
        }
        this.assets.load(bigFontFileName(), BitmapFont.class);
        this.assets.load("fontAwesome.fnt", BitmapFont.class);
        this.assets.finishLoading();
        for (String name : this.config.bundleNames.names) {
            this.bundles.put(name, this.assets.get(name, I18NBundle.class));
        }
        BitmapFont bitmapFont = this.assets.get(bigFontFileName(), BitmapFont.class);
        this.normalFont = bitmapFont;
        Helpers.setFontScale(bitmapFont, 1.0f);
        // Small and tiny are derived from the big font through Helpers.copyFont and set to scales
        // 0.7692308 and 0.5555556, against the normal font's 1.0, so all three sizes come from one
        // font file.
        BitmapFont small = Helpers.copyFont(this.normalFont);
        this.smallFont = small;
        Helpers.setFontScale(small, 0.7692308f);
        BitmapFont tiny = Helpers.copyFont(this.normalFont);
        this.tinyFont = tiny;
        Helpers.setFontScale(tiny, 0.5555556f);
        BitmapFont awesome = this.assets.get("fontAwesome.fnt", BitmapFont.class);
        this.iconFont = awesome;
        Helpers.setFontScale(awesome, 1.0f);
    }
}
