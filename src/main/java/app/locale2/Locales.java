/*
 * Defines Locale constants from language codes and groups them into a Latin-script set and a CJK
 * set. The static block runs after both sets are assigned, because static fields initialize in
 * textual order, and it builds their unions and language-code sets.
 */
package app.locale2;

import com.google.common.base.Preconditions;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;

import java.util.Locale;
import java.util.Set;

public final class Locales {
    public static final Locale SLOVAK = new Locale("sk");
    public static final Locale DUTCH = new Locale("nl");
    public static final Locale HUNGARIAN = new Locale("hu");
    public static final Locale THAI = new Locale("th");
    public static final Locale KOREAN = new Locale("ko");
    /**
     * Uses in, the legacy ISO 639 code for Indonesian that Java's Locale has long used.
     */
    public static final Locale INDONESIAN = new Locale("in");
    public static final Locale ENGLISH = new Locale("en");
    public static final Locale ARABIC = new Locale("ar");
    /**
     * The JDK's TRADITIONAL_CHINESE and SIMPLIFIED_CHINESE differ only by country (TW and CN);
     * both have the language zh.
     */
    public static final Locale TRADITIONAL_CHINESE = Locale.TRADITIONAL_CHINESE;
    public static final Locale SIMPLIFIED_CHINESE = Locale.SIMPLIFIED_CHINESE;
    public static final Locale RUSSIAN = new Locale("ru");
    public static final Locale JAPANESE = new Locale("ja");
    public static final Locale SPANISH = new Locale("es");
    public static final Locale PORTUGUESE = new Locale("pt");
    public static final Locale TURKISH = new Locale("tr");
    public static final Locale CZECH = new Locale("cs");
    public static final Locale VIETNAMESE = new Locale("vi");
    /** The locale the game is shown in (LocaleProvider's). */
    public static final Locale DEFAULT = RUSSIAN;

    /**
     * The six leading arguments plus the array give 13 distinct locales, including the JDK's
     * French, German and Italian constants.
     */
    public static final Set<Locale> LATIN_SCRIPT_LOCALES = ImmutableSet.of(VIETNAMESE, SPANISH, INDONESIAN, ENGLISH, PORTUGUESE, Locale.FRENCH, new Locale[]{Locale.GERMAN, Locale.ITALIAN, DUTCH, TURKISH, HUNGARIAN, CZECH, SLOVAK});
    public static final Set<Locale> CJK_LOCALES = ImmutableSet.of(TRADITIONAL_CHINESE, SIMPLIFIED_CHINESE, JAPANESE, KOREAN);

    static {
        // These are equal to Locale.ITALIAN, FRENCH and GERMAN, the constants placed in
        // LATIN_SCRIPT_LOCALES.
        new Locale("it");
        new Locale("fr");
        new Locale("de");
        Set<Locale> latinScript = LATIN_SCRIPT_LOCALES;
        Preconditions.checkNotNull(latinScript, "set1");
        Preconditions.checkNotNull(CJK_LOCALES, "set2");
        Sets.SetView latinOrCjk = Sets.union(latinScript, CJK_LOCALES);
        // Thai, Russian and Arabic appear in neither set above.
        ImmutableSet others = ImmutableSet.of(THAI, RUSSIAN, ARABIC);
        Preconditions.checkNotNull(latinOrCjk, "set1");
        Preconditions.checkNotNull(others, "set2");
        // The union spans 13 + 4 + 3 = 20 locales, since the three groups share no locale.
        Sets.union(latinOrCjk, others);
        ImmutableSet.copyOf(FluentIterable.from(LATIN_SCRIPT_LOCALES).transform(locale -> locale.getLanguage()).toSet());
        // The CJK set yields only three codes, zh, ja and ko, because both Chinese locales map to
        // zh.
        ImmutableSet.copyOf(FluentIterable.from(CJK_LOCALES).transform(locale -> locale.getLanguage()).toSet());
    }
}
