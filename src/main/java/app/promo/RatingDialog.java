/*
 * A borderless dialog that asks the user to rate an app, showing an icon, a title and two text
 * buttons taken from a DialogConfig. DialogDeps bundles the collaborators that the positive button
 * needs. That button dispatches a RateAppEvent through the executor, then asks RatingActions to
 * open the store page for config.packageId. The views are looked up and wired in onCreate, so
 * clicks only arrive after the layout exists. buttonMode is copied from config.mode at
 * construction and hides the negative button when it is 1.
 */
package app.promo;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.rensalix.checkersru.R;

import android.app.Dialog;

import platform.InstalledChecker;
import app.promo2.RatingActions;
import game.event.Event;
import game.event.EventBus;
import com.game.event.RateAppEvent;

import java.util.concurrent.Executor;

public class RatingDialog extends Dialog implements View.OnClickListener {
    public final Context context;

    public final DialogConfig config;
    public ImageView iconView;
    public TextView titleView;
    public TextView positiveButton;
    public TextView negativeButton;
    public SharedPreferences prefs;
    /**
     * Copied once in the constructor, so changing config.mode afterwards has no effect on this
     * dialog.
     */
    public int buttonMode;

    public RatingDialog(Context context, DialogConfig config) {
        // Theme resource 0 lets Dialog fall back to the context's default dialog theme.
        super(context, 0);
        this.context = context;
        this.config = config;
        buttonMode = config.mode;
    }

    @Override
    public void onClick(View view) {
        // Both buttons close the dialog first; clicks on any other view id do nothing.
        if (view.getId() == R.id.dialog_rating_button_negative) {
            this.dismiss();
        } else if (view.getId() == R.id.dialog_rating_button_positive) {
            this.dismiss();
            // The event is dispatched on the executor, not on the click thread, so whether
            // subscribers run before or after openStore depends on that executor.
            config.deps.executor.execute(() -> config.deps.eventBus.dispatch(new RateAppEvent()));
            // The own package name with dots replaced by underscores is passed along with the target id
            String replace = context.getPackageName().replace(".", "_");
            // For example, an own package name a.b.c is passed as a_b_c.
            config.deps.appLauncher.openStore(config.packageId, replace);

        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // requestWindowFeature must be called before setContentView, or the framework throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window, so only the layout's own background is drawn.
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.setContentView(R.layout.promotion_dialog);
        this.titleView = ((TextView) this.findViewById(R.id.dialog_rating_title));
        this.negativeButton = ((TextView) this.findViewById(R.id.dialog_rating_button_negative));
        this.positiveButton = ((TextView) this.findViewById(R.id.dialog_rating_button_positive));
        this.iconView = ((ImageView) this.findViewById(R.id.dialog_rating_icon));
        this.titleView.setText(this.config.title);
        this.positiveButton.setText(this.config.positiveText);
        this.negativeButton.setText(this.config.negativeText);
        TypedValue outValue = new TypedValue();
        Resources.Theme theme = context.getTheme();
        // The resolved colorAccent data becomes the positive button's text color, which sets it
        // apart from the grey negative button.
        theme.resolveAttribute(R.attr.colorAccent, outValue, true);
        int color = outValue.data;
        this.titleView.setTextColor(ContextCompat.getColor(this.context, R.color.black));
        this.positiveButton.setTextColor(color);
        this.negativeButton.setTextColor(ContextCompat.getColor(this.context, R.color.grey_500));
        PackageManager pm = this.context.getPackageManager();
        ApplicationInfo ai = this.context.getApplicationInfo();
        // The app's own icon is always looked up, but it is shown only when the config supplies no
        // icon.
        Drawable appIcon = pm.getApplicationIcon(ai);
        Drawable icon = this.config.icon;
        if (icon == null) {
            icon = appIcon;
        }
        iconView.setImageDrawable(icon);
        this.positiveButton.setOnClickListener(this);
        this.negativeButton.setOnClickListener(this);
        // Mode 1, which is the config default, leaves only the positive button visible; any other
        // value shows both.
        if (buttonMode == 1) {
            negativeButton.setVisibility(View.GONE);
        }

    }

    /**
     * Display and target settings for one dialog. mode defaults to 1 and icon to null, and both
     * can be set after construction. The constructor takes packageId last, after the button texts.
     */
    public static class DialogConfig {
        public final DialogDeps deps;
        public final Context context;
        public final String packageId;
        public final String title;
        public final String negativeText;
        public final String positiveText;
        public int mode = 1;
        public Drawable icon;

        public DialogConfig(DialogDeps deps, Context context, String title, String positiveText, String negativeText, String packageId) {
            this.deps = deps;
            this.context = context;
            this.packageId = packageId;
            this.title = title;
            this.positiveText = positiveText;
            this.negativeText = negativeText;
        }
    }

    /**
     * Collaborators for a dialog: the store opener, the event bus for RateAppEvent, an
     * installed-app checker, and the executor that dispatch runs on.
     */
    public static final class DialogDeps {
        public final RatingActions appLauncher;
        public final EventBus<Event> eventBus;
        public final InstalledChecker packageChecker;
        public final Executor executor;

        public DialogDeps(RatingActions appLauncher, EventBus<Event> eventBus, InstalledChecker packageChecker, Executor executor) {
            this.appLauncher = appLauncher;
            this.eventBus = eventBus;
            this.packageChecker = packageChecker;
            this.executor = executor;
        }
    }
}
