/*
 * Calls MyNotificationPublisher.onReceive directly with an intent carrying a built Notification
 * and id 7, then checks through the NotificationManager shadow that a channel named Checkers
 * exists under the package name and that the notification was posted under that id.
 */
package com.rensalix;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyNotificationPublisherTest {

  @Test
  public void postsTheNotificationUnderItsIdOnTheAppChannel() {
    Context context = RuntimeEnvironment.getApplication();
    // The builder's channel id is the package name, the same id the channel is looked up by below.
    Notification notification = new Notification.Builder(context, context.getPackageName())
        .setContentTitle("Your move").build();
    Intent intent = new Intent(context, MyNotificationPublisher.class)
        .putExtra(MyNotificationPublisher.notificationKey, notification)
        .putExtra(MyNotificationPublisher.notificationIdKey, 7);

    new MyNotificationPublisher().onReceive(context, intent);

    NotificationManager manager = context.getSystemService(NotificationManager.class);
    assertEquals("Checkers", manager.getNotificationChannel(context.getPackageName()).getName());
    assertEquals("Your move",
        shadowOf(manager).getNotification(7).extras.getString(Notification.EXTRA_TITLE));
  }
}
