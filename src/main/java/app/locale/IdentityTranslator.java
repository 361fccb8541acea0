/*
 * Font-prefix resolver that returns its argument unchanged, so font names use the raw language
 * code.
 */
package app.locale;

public class IdentityTranslator implements FontPrefixResolver {
    @Override
    public String resolve(String s) {
        return s;
    }
}
