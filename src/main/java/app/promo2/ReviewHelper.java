/*
 * Wraps the Play in-app review flow and Play Store links behind RatingActions for one Activity.
 * The constructor tries to build a review manager and stores null if Play Core setup throws. show,
 * and rateApp through it, requests review info on the service's runner and launches the review
 * flow on the main thread when that succeeds. openStore opens the store listing with a referrer,
 * first through the market scheme and then through the web URL.
 */
package app.promo2;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import com.google.android.play.core.review.RequestReviewRunnable;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManagerImpl;
import com.google.android.play.core.review.ReviewService;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.OnCompleteListenerWrapper;
import com.google.android.play.core.tasks.TaskCompletionSource;
import com.google.android.play.core.tasks.TaskExecutors;
import com.google.android.play.core.tasks.TaskImpl;

import app.platform.Platform;

import java.util.concurrent.Executor;

public class ReviewHelper implements RatingActions{

    /**
     * Null when the constructor's setup threw; show then fails on its first dereference, and its
     * catch absorbs the failure.
     */
    public final ReviewManagerImpl reviewManager;
    public final Activity activity;

    public ReviewHelper(final Activity activity, final String packageName) {
        this.activity = activity;
        ReviewManagerImpl manager;

        try {
            // Throws a RuntimeException when the dialog wrapper activity can't be used; that lands
            // in the catch below and leaves the manager null.
            PlayCoreDialogWrapperActivity.checkUsable(activity);
            final Context context;
            final Context appContext = activity.getApplicationContext();

            // Prefers the application context and uses the activity itself only when
            // getApplicationContext returns null.
            if (appContext != null) {
                context = appContext;
            } else {
                context = activity;
            }

            manager = new ReviewManagerImpl(new ReviewService(context));
        } catch (RuntimeException re) {
            manager = null;
        }

        reviewManager = manager;
    }

    @Override
    public void show() {
        try {
            // Request the review info, then launch the review flow once it is available.
            final ReviewService reviewService = reviewManager.service;
            ReviewService.LOG.log(Log.INFO, "requestInAppReview (%s)", new Object[]{reviewService.packageName});
            final TaskCompletionSource completionSource = new TaskCompletionSource<>();
            reviewService.runner.execute(new RequestReviewRunnable(reviewService, completionSource, completionSource));
            final TaskImpl reviewInfoTask = completionSource.task;

            final OnCompleteListener listener = task -> {
                try {
                    // A failed request is ignored, so no review flow is shown and nothing is
                    // reported.
                    if (task.isSuccessful()) {
                        final ReviewInfo reviewInfo = (ReviewInfo) task.getResult();

                        reviewManager.launchReviewFlow(activity, reviewInfo).addOnCompleteListener(o -> {
                            // Nothing to do once the review flow has finished.
                        });
                    }
                } catch (final RuntimeException re) {
                    re.getMessage();
                }
            };

            final Executor executor = TaskExecutors.MAIN_THREAD;
            // The listener is added straight to the task's list with the main-thread executor, so
            // the review flow is launched from the UI thread; runListeners is then called on the
            // task.
            reviewInfoTask.listeners.add(new OnCompleteListenerWrapper<>(executor, listener));
            reviewInfoTask.runListeners();
        } catch (final RuntimeException re) {
            // Any RuntimeException ends the call silently, including the NullPointerException from
            // a null reviewManager.
            re.getMessage();
        }
    }

    @Override
    public void showPromo(final String rating, final String source, final Platform platform) {

    }

    @Override
    public void openStoreWithSource(final String rating, final String packageName, final String source) {
        openStore(packageName, source);
    }

    @Override
    public void openStore(final String packageName, final String source) {
        // "%3D" is the URL-encoded "=", so the referrer value reads "utm_source=<source>".
        // packageName and source are inserted without encoding.
        final String rate = "https://play.google.com/store/apps/details?id=" + packageName + "&referrer=utm_source%3D" + source;
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+packageName + "&referrer=utm_source%3D" + source)));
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
