package app.promo2;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import e.f.b.e.a.e.d_2;
import e.f.b.e.a.e.f_2;
import e.f.b.e.a.e.h_2;
import e.f.b.e.a.g.a;
import e.f.b.e.a.g.e_2;
import e.f.b.e.a.g.g_2;
import e.f.b.e.a.g.n_2;
import e.f.b.e.a.g.r;
import app.platform.Platform;

import java.util.concurrent.Executor;

/**
 * RatingActions backed by the in-app review flow, with store links as a separate path.
 */
public class ReviewHelper implements RatingActions{

    public final d_2 reviewManager;
    public final Activity activity;

    public ReviewHelper(final Activity activity, final String platfromToken) {
        this.activity = activity;
        d_2 manager;

        // Any RuntimeException during setup leaves reviewManager null. show() then fails on its
        // first dereference, the outer catch absorbs it, and the call does nothing.
        try {
            PlayCoreDialogWrapperActivity.a(activity);
            final Context context;
            final Context appContext = activity.getApplicationContext();

            // The application context is preferred so the manager does not hold on to the
            // activity. The activity is used only when no application context is available.
            if (appContext != null) {
                context = appContext;
            } else {
                context = activity;
            }

            manager = new d_2(new h_2(context));
        } catch (RuntimeException re) {
            manager = null;
        }

        reviewManager = manager;
    }

    @Override
    public void show() {
        try {
            // Request the review info, then launch the review flow once it is available.
            final h_2 reviewService = reviewManager.a;
            h_2.c.a(4, "requestInAppReview (%s)", new Object[]{reviewService.b});
            final n_2 completionSource = new n_2<>();
            reviewService.a.b(new f_2(reviewService, completionSource, completionSource));
            final r reviewInfoTask = completionSource.a;

            final a listener = task -> {
                // This runs later on the executor, outside the outer try, so it needs its own
                // catch.
                try {
                    if (task.f()) {
                        final e.f.b.e.a.e.a reviewInfo = (e.f.b.e.a.e.a) task.e();

                        reviewManager.a(activity, reviewInfo).c(o -> {
                            // Nothing to do once the review flow has finished.
                        });
                    }
                } catch (final RuntimeException re) {
                    re.getMessage();
                }
            };

            final Executor executor = e_2.a;
            reviewInfoTask.b.a(new g_2<>(executor, listener));
            reviewInfoTask.d();
        } catch (final RuntimeException re) {
            re.getMessage();
        }
    }

    @Override
    public void showPromo(final String promoToken, final String actionToken, final Platform platform) {

    }

    @Override
    public void openStoreWithSource(final String promoToken, final String actionToken, final String source) {
        openStore(actionToken, source);
    }

    @Override
    public void openStore(final String actionToken, final String source) {
        // "%3D" is the URL-encoded "=", so the referrer value reads "utm_source=<source>".
        // actionToken and source are inserted without encoding.
        final String rate = "https://play.google.com/store/apps/details?id=" + actionToken + "&referrer=utm_source%3D" + source;
        try {
            // The market: scheme opens the store app directly. ActivityNotFoundException means no
            // app handles it, and the web page is used instead.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+actionToken + "&referrer=utm_source%3D" + source)));
        } catch (final ActivityNotFoundException e) {
            // No market app available, fall back to the web store page.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(rate)));
        }
    }

    @Override
    public void rateApp() {
        show();
    }

    @Override
    public void dismiss() {

    }
}
