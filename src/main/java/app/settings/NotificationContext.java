/*
 * Wraps a Context and, on Android O and later, registers a high-importance notification channel
 * with id "channelID" during construction. Below O it only wraps the Context, and
 * notificationManager stays null.
 */
package app.settings;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;

public class NotificationContext extends ContextWrapper {

    public NotificationManager notificationManager;

    public NotificationContext(Context base) {
        super(base);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            NotificationChannel mChannel = new NotificationChannel("channelID", "Channel Name", NotificationManager.IMPORTANCE_HIGH);
            if (notificationManager == null){
                notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            }
            // An existing channel with the same id is not duplicated, so building this wrapper
            // repeatedly keeps a single channel.
            notificationManager.createNotificationChannel(mChannel);
        }
    }
}
