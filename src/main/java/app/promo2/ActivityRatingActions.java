package app.promo2;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import app.platform.Platform;

public class ActivityRatingActions implements RatingActions {
	public final Activity activity;

	public ActivityRatingActions(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void show() {}

	@Override
	public void showPromo(String rating, String source, Platform platform) {}

	@Override
	public void openStoreWithSource(String rating, String packageName, String source) {
		openStore(packageName, source);
	}

	@Override
	public void dismiss() {}

	@Override
	public void openStore(String packageName, String source) {
		try {
			String url = "amzn://apps/android?p=" + packageName;
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
		} catch (ActivityNotFoundException e) {
			String url = "http://www.amazon.com/gp/mas/dl/android?p=" + packageName;
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
		}
	}

	@Override
	public void rateApp() {
		// The source tag passed here is not used by openStore.
		openStore(activity.getPackageName(), "inner_rating");
	}
}
