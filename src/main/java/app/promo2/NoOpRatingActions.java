/*
 * Implements every RatingActions method with an empty body and ignores all arguments, so a caller
 * can hold a RatingActions that never shows anything or opens a store.
 */
package app.promo2;

import app.platform.Platform;

public class NoOpRatingActions implements RatingActions {
	@Override
	public void show() {}

	@Override
	public void showPromo(String rating, String source, Platform platform) {}

	@Override
	public void openStoreWithSource(String rating, String packageName, String source) {}

	@Override
	public void dismiss() {}

	@Override
	public void openStore(String packageName, String source) {}

	@Override
	public void rateApp() {}
}
