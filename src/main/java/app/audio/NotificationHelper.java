/*
 * Static wrappers that each forward a single platform call, so callers reach notification channel,
 * autofill and receiver registration methods through plain static calls. The offline channel is
 * created and looked up under the same id string, so getOfflineChannel returns a channel only
 * after one with that id exists on the NotificationManager. The four register methods are
 * identical and pass the same flags value, 4, to Context.registerReceiver.
 */
package app.audio;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.view.View;

public abstract class NotificationHelper {

    public static NotificationChannel getOfflineChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("offline_notification_channel");
    }

    public static void setAutofillImportant(View view) {
        view.setImportantForAutofill(1);
    }

    public static void doNothing() {
    }

    public static void registerDismissReceiver(Context context, BroadcastReceiver receiver, IntentFilter intentFilter) {
        context.registerReceiver(receiver, intentFilter, 4);
    }

    public static void disableBadge(NotificationChannel notificationChannel) {
        notificationChannel.setShowBadge(false);
    }

    public static void registerActionReceiver(Context context, BroadcastReceiver receiver, IntentFilter intentFilter) {
        context.registerReceiver(receiver, intentFilter, 4);
    }

    public static NotificationChannel createOfflineChannel(int importance) {
        // The id must match the one read by getOfflineChannel; the second string is the channel
        // name shown to the user.
        return new NotificationChannel("offline_notification_channel", "AdMob Offline Notifications", importance);
    }

    public static void registerBroadcastReceiver(Context context, BroadcastReceiver receiver, IntentFilter intentFilter) {
        context.registerReceiver(receiver, intentFilter, 4);
    }

    public static void registerOfflineReceiver(Context context, BroadcastReceiver receiver, IntentFilter intentFilter) {
        context.registerReceiver(receiver, intentFilter, 4);
    }
}
