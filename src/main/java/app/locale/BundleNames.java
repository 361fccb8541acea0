/*
 * Holds a list of bundle names, keeping the caller's list itself.
 */
package app.locale;

import java.util.List;

public final class BundleNames {
    public final List<String> names;

    public BundleNames(List<String> names) {
        this.names = names;
    }
}
