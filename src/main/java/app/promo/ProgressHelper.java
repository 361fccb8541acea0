/*
 * Shows and dismisses one shared ProgressDialog, posting both steps to the activity's UI thread,
 * so callers on other threads can use it.
 */
package app.promo;

import android.app.Activity;
import android.app.ProgressDialog;

public class ProgressHelper {
    public ProgressDialog dialog;

    public void dismissProgress(Activity activity) {
        activity.runOnUiThread(() -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
                // Clearing the field makes the next showProgress build a fresh dialog instead of
                // reusing the dismissed one.
                dialog = null;
            }
        });
    }

    public void showProgress(Activity activity) {
        activity.runOnUiThread(() -> {
            // The dialog is created lazily and reused while it is held; showing it again while it
            // is visible reuses the same instance.
            if (dialog == null) {
                dialog = new ProgressDialog(activity);
            }
            dialog.show();
        });
    }
}
