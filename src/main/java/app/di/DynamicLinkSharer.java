/*
 * Produces share links and a share prompt for an activity. fetch turns an action string into a
 * Firebase Dynamic Links short-link request. It fills a parameter Bundle from linkParams and the
 * Firebase api key, submits it, and answers the Callback from main-thread listeners: the short
 * link on success, or a fallback URL built from the app_type resource on failure or cancellation.
 * schedule posts a confirmation dialog to the UI thread; its positive button dispatches a
 * ShareClicked event and opens a plain-text send chooser. All six fields are set once in the
 * constructor and are only read afterwards.
 */
package app.di;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.rensalix.checkersru.R;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCanceledListenerWrapper;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnCompleteListenerWrapper;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.TaskImpl;
import com.google.firebase.FirebaseApp;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.google.firebase.dynamiclinks.internal.CreateShortDynamicLinkImpl;
import com.google.firebase.dynamiclinks.internal.FirebaseDynamicLinksImpl;

import app.common.callback.Callback;
import app.game.logging.Logger;
import app.game.logging.LoggerFactory;
import game.event.DynamicSharingLinkCreated;
import game.event.Event;
import game.event.EventBus;
import app.events.ShareClicked;
import game.rating.Rank;
import app.common.util.BoardUtil;

import app.promo2.ActionScheduler;
import app.promo2.SocialInfoData;

import java.util.Locale;
import java.util.concurrent.Executor;

public class DynamicLinkSharer implements ActionScheduler
{
    public final Logger logger;
    public final Executor executor;
    public final Activity activity;
    public final EventBus<Event> analyticsPublisher;
    public final Locale locale;
    /**
     * Supplies the link prefix, the Android package, the iOS bundle and store ids, and the social
     * title, description and image URL that go into each request.
     */
    public final SocialInfoData linkParams;

    public DynamicLinkSharer(LoggerFactory loggerFactory, Executor executor, Activity activity,
                             EventBus<Event> analyticsPublisher, Locale locale,
                             SocialInfoData linkParams)
    {
        logger = loggerFactory.getLogger(DynamicLinkSharer.class);
        this.executor = executor;
        this.activity = activity;
        this.analyticsPublisher = analyticsPublisher;
        this.locale = locale;
        this.linkParams = linkParams;
    }

    @Override
    public void fetch(String action, Callback<String> callback)
    {
        // Built from the app_type string resource; it is the base of the fallback URL and is also
        // sent as the domainUriPrefix of the request.
        String prefix = "https://" + activity.getString(R.string.app_type) +
                ".games.example/links";
        String fallbackLink = prefix + "/get";
        // An empty action skips Firebase entirely and answers synchronously with the fallback URL;
        // a null action throws NullPointerException here.
        if (action.isEmpty()) {
            callback.onResult(fallbackLink);
            return;
        }
        // Uses linkParams.prefix, not the local prefix, and inserts action without encoding; for
        // example, prefix "p/" and action "g=5" give "p/open?g=5ppk".
        String dynamicLink = this.linkParams.prefix + "open?" + action + "ppk";
        Uri link = Uri.parse(dynamicLink);
        logger.info("Dynamic link url %s", dynamicLink);
        logger.info("Dynamic link uri %s", link.toString());
        logger.info("Dynamic link uri query %s", link.getQuery());

        // Derived from the hash of the full link, so the same link always yields the same tag; the
        // hash can be negative, which gives text such as inappshare-42.
        String nonce = "inappshare" + dynamicLink.hashCode();
        // The cast exposes api.doWrite; any other FirebaseDynamicLinks implementation makes this
        // line throw ClassCastException.
        FirebaseDynamicLinksImpl firebaseDynamicLinks = (FirebaseDynamicLinksImpl) FirebaseDynamicLinks.getInstance();

        // Request parameters for the short dynamic link
        Bundle builderParameters = new Bundle();
        FirebaseApp firebaseApp = FirebaseApp.getInstance();
        // Confirms the app has not been deleted before its options are read for the api key.
        firebaseApp.checkNotDeleted();
        builderParameters.putString("apiKey", firebaseApp.options.apiKey);
        Bundle linkParameters = new Bundle();
        builderParameters.putBundle("parameters", linkParameters);
        linkParameters.putParcelable("link", link);

        // The domain key is added only when the prefix matches one of these host-only patterns;
        // domainUriPrefix below is sent either way.
        if (prefix.matches("(https:\\/\\/)?[a-z0-9]{3,}\\.app\\.goo\\.gl$") ||
                prefix.matches("(https:\\/\\/)?[a-z0-9]{3,}\\.page\\.link$")) {
            builderParameters.putString("domain", prefix.replace("https://", ""));
        }
        builderParameters.putString("domainUriPrefix", prefix);

        Bundle androidParameters = new Bundle();
        androidParameters.putString("apn", this.linkParams.androidPackage);
        // putAll copies each group's keys straight into linkParameters, so all link options sit at
        // one level, and a key repeated in a later group would replace the earlier value.
        linkParameters.putAll(androidParameters);

        Bundle iosParameters = new Bundle();
        iosParameters.putString("ibi", this.linkParams.iosBundleId);
        iosParameters.putString("isi", this.linkParams.iosAppStoreId);
        linkParameters.putAll(iosParameters);

        Bundle analyticsParameters = new Bundle();
        analyticsParameters.putString("utm_source", "inappshare");
        analyticsParameters.putString("utm_medium", "social");
        // The same tag also fills ct below, so both sets of tracking keys carry one value per
        // link.
        analyticsParameters.putString("utm_campaign", nonce);
        linkParameters.putAll(analyticsParameters);

        Bundle itunesParameters = new Bundle();
        itunesParameters.putString("pt", "inappshare");
        itunesParameters.putString("ct", nonce);
        linkParameters.putAll(itunesParameters);

        Bundle socialParameters = new Bundle();
        socialParameters.putString("st", linkParams.socialTitle);
        socialParameters.putString("sd", linkParams.socialDescription);
        socialParameters.putParcelable("si", Uri.parse(linkParams.socialImageUrl));
        linkParameters.putAll(socialParameters);

        // Fails fast with IllegalArgumentException, before any request is sent, when the Firebase
        // options carry no api key.
        if (builderParameters.getString("apiKey") == null) {
            throw new IllegalArgumentException("Missing API key. Set with setApiKey().");
        }
        builderParameters.putInt("suffix", 2);
        Uri existingLink = (Uri) builderParameters.getParcelable("dynamicLink");
        if (TextUtils.isEmpty(builderParameters.getString("domainUriPrefix")) && existingLink == null) {
            throw new IllegalArgumentException("FDL domain is missing. Set with setDomainUriPrefix() or setDynamicLinkDomain().");
        }
        // Submits the filled request; the result arrives later, through the listeners registered
        // below.
        Task shortLinkTask = firebaseDynamicLinks.api.doWrite(new CreateShortDynamicLinkImpl(builderParameters));

        // On success, the short link goes to the callback first; then a DynamicSharingLinkCreated
        // event is published asynchronously and the preview link is logged. A failure that carries
        // an exception gets the fallback URL.
        OnCompleteListener onComplete = task -> {
            try {
                if (task.isSuccessful()) {
                    Uri deepLink = ((ShortDynamicLink) task.getResult()).getShortLink();
                    callback.onResult(deepLink.toString());
                    analyticsPublisher.publishAsync(new DynamicSharingLinkCreated(deepLink.toString()));
                    Uri previewLink =
                            ((ShortDynamicLink) task.getResult()).getPreviewLink();
                    logger.info("Flow chart link %s", previewLink);
                } else if (task.getException() != null) {
                    // A cancelled task has no exception; the cancel listener below answers it.
                    callback.onResult(fallbackLink);
                    logger.error("Failed to get short dynamic link %s", task.getException().getMessage());
                }
            }
            catch (RuntimeException e) {
                // A RuntimeException, including one thrown by the callback, is only logged here,
                // so the callback may have been answered already or not at all.
                logger.error("Failed to get short dynamic link for exception %s", e.getMessage());
            }
        };
        // Register the listeners bound to the activity's lifecycle
        TaskImpl taskImpl = (TaskImpl) shortLinkTask;
        // Wrapping the listener with TaskExecutors.MAIN_THREAD runs onComplete, and so the
        // callback, on the main thread.
        OnCompleteListenerWrapper completeListener = new OnCompleteListenerWrapper<>(TaskExecutors.MAIN_THREAD, onComplete);
        taskImpl.listeners.add(completeListener);
        TaskImpl.ActivityListeners.of(activity).add(completeListener);
        taskImpl.runListeners();

        // Answers cancellation with the fallback URL, on the main thread like the completion
        // listener.
        OnCanceledListener onCanceled = new OnCanceledListener()
        {
            @Override
            public void onCanceled()
            {
                callback.onResult(fallbackLink);
            }
        };
        OnCanceledListenerWrapper canceledListener = new OnCanceledListenerWrapper<>(TaskExecutors.MAIN_THREAD, onCanceled);
        taskImpl.listeners.add(canceledListener);
        TaskImpl.ActivityListeners.of(activity).add(canceledListener);
        taskImpl.runListeners();
    }

    /**
     * Returns at once; the dialog is built and shown later on the UI thread, and onShared runs
     * only if the user accepts and the chooser starts without throwing.
     */
    @Override
    public void schedule(String title, String subtitle, long timeout,
                         Rank currentRank, Rank newRank, Runnable onShared)
    {
        try {
            Runnable runnable = () -> {
                String appName = activity.getString(R.string.app_name);
                // Replaces every %appName in title with the app name, so "Play %appName" becomes
                // "Play X" when app_name is "X".
                final String shareBody = title.replace("%appName", appName);

                new AlertDialog.Builder(activity)
                        .setIcon(android.R.drawable.ic_menu_share)
                        .setTitle(BoardUtil.getShareTitle(locale))
                        .setMessage(shareBody)
                        .setPositiveButton(android.R.string.yes, (dialog, which) -> {
                            // ShareClicked is dispatched on the injected executor before the
                            // chooser is opened, so the event is recorded even if starting the
                            // chooser fails.
                            executor.execute(() -> analyticsPublisher.dispatch(new ShareClicked()));
                            try {
                                Intent sharingIntent =
                                        new Intent(android.content.Intent.ACTION_SEND);
                                sharingIntent.setType("text/plain");
                                sharingIntent.putExtra(Intent.EXTRA_SUBJECT,
                                        appName);
                                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                                // onShared runs once startActivity returns, which means the
                                // chooser opened, not that the user finished sharing.
                                activity.startActivity(
                                        Intent.createChooser(sharingIntent, "Share"));
                                if (onShared != null) {
                                    onShared.run();
                                }
                            }
                            catch (RuntimeException e) {
                                e.getMessage();
                            }
                        })
                        .setNegativeButton(android.R.string.no, null)
                        .show();
            };
            // Dialogs must be created on the UI thread, so the work is posted there from whatever
            // thread calls schedule.
            activity.runOnUiThread(runnable);
        }
        catch (Exception e) {
            e.getMessage();
        }
    }
}
