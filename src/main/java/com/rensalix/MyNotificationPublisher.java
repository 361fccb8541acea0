/*
 * Receives a broadcast carrying a prebuilt Notification and an integer id as intent extras, and
 * posts that notification through the system NotificationManager. On API 26 and up it first
 * registers a low-importance channel whose id is the app's package name and whose name is the
 * app_name string. Any RuntimeException thrown on the way is caught, so it does not leave
 * onReceive.
 */
package com.rensalix;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.rensalix.checkersru.R;

public class MyNotificationPublisher extends BroadcastReceiver {

    /**
     * onReceive reads the same literal strings rather than these fields, so changing a field here
     * does not change what is read.
     */
    public static String notificationIdKey = "notification-id";
    public static String notificationKey = "notification";

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            final NotificationManager notificationManager = (NotificationManager) context.
                    getSystemService(Context.NOTIFICATION_SERVICE);
            final Notification notification = intent.getParcelableExtra("notification");

            // In API 26 and up, need to specify a notification channel
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                final NotificationChannel channel = new NotificationChannel(
                        context.getPackageName(), context.getString(R.string.app_name),
                        NotificationManager.IMPORTANCE_LOW);
                notificationManager.createNotificationChannel(channel);
            }

            // An intent without this extra posts under id 0.
            final int id = intent.getIntExtra("notification-id", 0);
            notificationManager.notify(id, notification);
        } catch (RuntimeException ex) {
            ex.getMessage();
        }
    }
}
