/*
 * Turns incoming Firebase Cloud Messaging messages into system notifications. onNewToken only logs
 * the refreshed token. onMessageReceived passes messages that carry a notification payload to
 * showNotification. That method builds the notification, which opens the splash activity when
 * tapped and passes along the data's picture value. It may also download that picture for a
 * big-picture style, creates the "default" channel on Android O and later, and posts the result.
 */
package com.altatec.diamondfree.guideunlimiteddiamond.FCM;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.altatec.diamondfree.guideunlimiteddiamond.Activity.SpalshActivity;
import com.altatec.diamondfree.guideunlimiteddiamond.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;

public class MyAndroidFirebaseMsgService extends FirebaseMessagingService {

    private static final String logTag = "MyAndroidFCMService";
    private static final String channelDescription = "Firebase Cloud Messaging";
    private static final String channelName = "FCM";
    public static final String PICTURE_KEY = "picture";
    /**
     * Incremented once per shown notification and passed to setNumber, so the first notification
     * shows 1, the second 2, and so on, for as long as this service instance lives.
     */
    private int notificationCount = 0;
    private static int notificationId = 111;

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        Log.d("tokanfirbase", "new " + token);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        RemoteMessage.Notification notify_data = remoteMessage.getNotification();
        Map<String, String> data_map = remoteMessage.getData();
        Log.d("FROM", remoteMessage.getFrom());

        // Data-only messages have no notification payload and are ignored here, so their data map
        // is never used.
        if (remoteMessage.getNotification() != null) {
            showNotification(notify_data, data_map);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void showNotification(RemoteMessage.Notification notify, Map<String, String> data) {
        Bundle bundle = new Bundle();
        // The picture value rides along in the tap intent; if the data has no picture key the
        // extra is stored as null.
        bundle.putString("picture", data.get("picture"));
        Intent intent = new Intent(this, SpalshActivity.class);
        intent.putExtras(bundle);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent, replacing its extras
        // with those of the latest message.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        notificationCount = notificationCount + 1;
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "default")
                .setContentTitle(notify.getTitle()).setContentText(notify.getBody())
                .setAutoCancel(true).setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setContentIntent(pendingIntent).setContentInfo("Hello")
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.a))
                .setLights(Color.RED, 1000, 300)
                .setPriority(Notification.PRIORITY_MAX)
                .setNumber(notificationCount)
                .setSmallIcon(R.mipmap.a);
        Bitmap big = null;
        try {
            // Download the attached picture and show it as a big-picture style
            String url = data.get(PICTURE_KEY);
            // A missing or empty URL skips the download, leaving a plain title-and-body
            // notification.
            if (url != null && !"".equals(url)) {
                try (InputStream in = new URL(url).openConnection().getInputStream()) {
                    big = BitmapFactory.decodeStream(in);
                }
                NotificationCompat.BigPictureStyle style = new NotificationCompat.BigPictureStyle().bigPicture(big).setSummaryText(notify.getBody());
                notificationBuilder.setStyle(style);
            }
        } catch (IOException e) {
            // A failed download is only logged; the style is never set, so the notification is
            // still posted below without the picture.
            e.printStackTrace();
        }

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The id must match the "default" channel id given to the builder, since on O and
            // later a notification whose channel does not exist is not shown.
            NotificationChannel notificationChannel = new NotificationChannel("default", channelName, NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.setDescription(channelDescription);
            notificationChannel.setShowBadge(true);
            notificationChannel.canShowBadge();
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(true);
            notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500});
            notificationManager.createNotificationChannel(notificationChannel);
        }
        Notification notification = notificationBuilder.build();
        // Every notification is posted with id 0, so each new message replaces the previous one
        // instead of stacking.
        notificationManager.notify(0, notification);
    }
}
