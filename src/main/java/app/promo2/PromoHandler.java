package app.promo2;

import android.app.Activity;

/**
 * The rating actions of the Android build: the in-app review and the store pages, for this app's
 * package.
 */
public class PromoHandler extends ReviewHelper {
    public PromoHandler(final Activity activity) {
        super(activity, activity.getPackageName());
    }
}
