/*
 * Declares six rating and store actions, implemented by ActivityRatingActions, which opens a
 * store, and by NoOpRatingActions, which does nothing.
 */
package app.promo2;

import app.platform.Platform;

public interface RatingActions {
	void show();
	void showPromo(String rating, String source, Platform platform);
	void openStoreWithSource(String rating, String packageName, String source);
	void dismiss();
	void openStore(String packageName, String source);
	void rateApp();
}
