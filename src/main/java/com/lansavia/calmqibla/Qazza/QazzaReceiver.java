/*
 * On each broadcast, posts a notification whose "Tap to save" action opens QazzaForum. It is built
 * on the "channelID" channel and posted with id 1, so a later broadcast replaces the earlier
 * notification instead of adding another.
 */
package com.lansavia.calmqibla.Qazza;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import com.lansavia.calmqibla.R;

import app.settings.NotificationContext;

public class QazzaReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationContext notificationContext = new NotificationContext(context);

        Intent repeating_intent = new Intent(notificationContext, QazzaForum.class);
        // Request code 0 with no flags: every broadcast builds an equal intent, so the system
        // hands back the same PendingIntent.
        PendingIntent pendingIntent = PendingIntent.getActivity(notificationContext, 0, repeating_intent, 0);


        // On platforms with notification channels, the notification appears only if a channel with
        // this id has already been created.
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(notificationContext.getApplicationContext(), "channelID");
                mBuilder.setContentTitle("Islamic Calculation");
                mBuilder.setContentText("Tap to save your qazza prayers of today!");
                mBuilder.addAction(R.mipmap.ic_launcher, "Tap to save", pendingIntent);


        mBuilder.setSmallIcon(R.drawable.qiblaiconlogo);

        NotificationManager mNotificationManager;

        // the manager is looked up once and cached on the context
        if (notificationContext.notificationManager == null) {
            notificationContext.notificationManager = (NotificationManager) notificationContext.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        mNotificationManager = notificationContext.notificationManager;
        mNotificationManager.notify(1, mBuilder.build());



    }

}
