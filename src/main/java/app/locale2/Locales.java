package app.locale2;

import e.f.b.c.d.n.v.f_2;
import e.f.c.b.e_2;
import e.f.c.b.j_2;
import e.f.c.b.t;

import java.util.Locale;
import java.util.Set;

public final class Locales {
    public static final Locale SLOVAK = new Locale("sk");
    public static final Locale DUTCH = new Locale("nl");
    public static final Locale HUNGARIAN = new Locale("hu");
    public static final Locale THAI = new Locale("th");
    public static final Locale KOREAN = new Locale("ko");
    /**
     * The code "in" is used as written, so any lookup by language code must match "in".
     */
    public static final Locale INDONESIAN = new Locale("in");
    public static final Locale ENGLISH = new Locale("en");
    public static final Locale ARABIC = new Locale("ar");
    /**
     * Both Chinese constants carry a country (TW, CN), so they are not equal to a bare "zh"
     * locale.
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

    /**
     * French, German and Italian are the java.util.Locale constants, which are language-only like
     * the locales above.
     */
    public static final Set<Locale> LATIN_SCRIPT_LOCALES = j_2.s(VIETNAMESE, SPANISH, INDONESIAN, ENGLISH, PORTUGUESE, Locale.FRENCH, new Locale[]{Locale.GERMAN, Locale.ITALIAN, DUTCH, TURKISH, HUNGARIAN, CZECH, SLOVAK});
    public static final Set<Locale> CJK_LOCALES = j_2.j(4, TRADITIONAL_CHINESE, SIMPLIFIED_CHINESE, JAPANESE, KOREAN);

    static {
        new Locale("it");
        new Locale("fr");
        new Locale("de");
        Set<Locale> latinScript = LATIN_SCRIPT_LOCALES;
        f_2.D(latinScript, "set1");
        f_2.D(CJK_LOCALES, "set2");
        t latinOrCjk = new t(latinScript, CJK_LOCALES);
        // Thai, Russian and Arabic belong to neither the Latin-script set nor the CJK set.
        j_2 others = j_2.j(3, THAI, RUSSIAN, ARABIC);
        f_2.D(latinOrCjk, "set1");
        f_2.D(others, "set2");
        new t(latinOrCjk, others);
        j_2.k(e_2.d(LATIN_SCRIPT_LOCALES).h(locale -> locale.getLanguage()).e());
        j_2.k(e_2.d(CJK_LOCALES).h(locale -> locale.getLanguage()).e());
    }
}
