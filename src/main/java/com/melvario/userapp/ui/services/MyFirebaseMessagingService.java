/*
 * Turns each incoming FCM message into a system notification. Messages recognised as Freshchat
 * ones go to the Freshchat SDK and stop there. For all others, the data payload is copied into a
 * NotificationBean, which sets the text, the expanded style and, through its type, the screen a
 * tap opens. On Android O and later the notification goes on a high-importance channel. Sound and
 * vibration follow the current ringer mode, and each notification is posted under an id taken from
 * the clock.
 */
package com.melvario.userapp.ui.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.freshchat.consumer.sdk.Freshchat;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.melvario.userapp.R;
import com.melvario.userapp.network.models.NotificationBean;
import com.melvario.userapp.ui.activities.HomeActivity;
import com.melvario.userapp.ui.activities.ScheduleActivity;
import com.melvario.userapp.ui.activities.WalletRechargeActivity;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import timber.log.Timber;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Returning here keeps a Freshchat message from also producing one of the app's own
        // notifications.
        if (Freshchat.isFreshchatNotification(remoteMessage)) {
            Freshchat.getInstance(getApplicationContext()).handleFcmMessage(remoteMessage);
            return;
        }
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        //Build notificationBean using received push data
        NotificationBean notificationBean = buildNotificationBean(remoteMessage.getData());

        NotificationCompat.Builder notificationBuilder;

        // The large icon is decoded from resources again for every message.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_notification_large);

        // Auto-cancel removes the notification once the user taps it.
        notificationBuilder = new NotificationCompat.Builder(this)
                .setColor(ContextCompat.getColor(this, R.color.color_primary))
                .setSmallIcon(R.drawable.ic_notification_small)
                .setLargeIcon(bitmap)
                .setContentTitle(notificationBean.getTitle())
                .setContentText(notificationBean.getShortDescription())
                .setAutoCancel(true);

        // API Level 26 and above requires a notification channel to identify and categorise all the notification posted from this app
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // For a channel id that already exists, createNotificationChannel keeps the existing
            // importance and the user's changes, so creating the channel on every message does not
            // reset them.
            String CHANNEL_ID = getString(R.string.default_notification_channel_id);

            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_HIGH);

            notificationBuilder.setChannelId(CHANNEL_ID);

            notificationManager.createNotificationChannel(channel);
        }

        // A long description takes precedence. When both it and an image URL are present, the
        // image is never fetched.
        if (!TextUtils.isEmpty(notificationBean.getLongDescription())) {
            notificationBuilder.setStyle(
                    new NotificationCompat.BigTextStyle()
                            .setBigContentTitle(notificationBean.getTitle())
                            .setSummaryText(notificationBean.getShortDescription())
                            .bigText(notificationBean.getLongDescription())
            );
        } else if (!TextUtils.isEmpty(notificationBean.getNotificationImageUrl())) {
            // The image is downloaded twice, once for this check and once for bigPicture, both
            // synchronously on the thread running onMessageReceived. If the check returns null,
            // the notification keeps the plain layout.
            if (getBitmapFromUrl(notificationBean.getNotificationImageUrl()) != null) {
                notificationBuilder.setStyle(
                        new NotificationCompat.BigPictureStyle()
                                .setBigContentTitle(notificationBean.getTitle())
                                .setSummaryText(notificationBean.getShortDescription())
                                .bigPicture(getBitmapFromUrl(notificationBean.getNotificationImageUrl()))
                );
            }
        }

        // buildNotificationBean already sets 99 when the key is missing. This check keeps the
        // switch in getPendingIntent from unboxing null; 99 falls to its default case.
        if (notificationBean.getNotificationType() == null) {
            notificationBean.setNotificationType(99);
        }

        // Get pending intent to navigate to appropriate screen as per the notification type
        PendingIntent pendingIntent = getPendingIntent(notificationBean);

        notificationBuilder.setContentIntent(pendingIntent);

        // Silent mode adds neither sound nor vibration. In the pattern {1000, 1000, 1000} the
        // values are milliseconds: wait one second, vibrate for one, then pause for one.
        switch (((AudioManager) getSystemService(AUDIO_SERVICE)).getRingerMode()) {
            case AudioManager.RINGER_MODE_SILENT:
                break;
            case AudioManager.RINGER_MODE_VIBRATE:
                notificationBuilder.setVibrate(new long[] { 1000, 1000, 1000 });
                break;
            case AudioManager.RINGER_MODE_NORMAL:
                // Builds an android.resource URI from the package name and the raw resource id,
                // pointing at the bundled notification sound.
                Uri uri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.notification);
                notificationBuilder.setSound(uri).setVibrate(new long[] { 1000, 1000, 1000 });
                break;
        }

        // Casting the millisecond clock to int keeps only its low 32 bits. Ids still differ
        // between messages, except for two posted in the same millisecond, where the second
        // replaces the first.
        notificationManager.notify((int) System.currentTimeMillis(), notificationBuilder.build());
    }

    /**
     * Keys missing from the payload leave their fields null. notificationType must be a decimal
     * integer: "2" gives 2, but "two" makes Integer.valueOf throw NumberFormatException.
     */
    private NotificationBean buildNotificationBean(Map<String, String> data) {
        NotificationBean notificationBean = new NotificationBean();
        notificationBean.setTitle(data.get("title"));
        notificationBean.setShortDescription(data.get("shortDescription"));
        notificationBean.setLongDescription(data.get("longDescription"));
        notificationBean.setNotificationImageUrl(data.get("notificationImageUrl"));
        if (data.get("notificationType") != null) {
            notificationBean.setNotificationType(Integer.valueOf(data.get("notificationType")));
        } else
            notificationBean.setNotificationType(99);

        return notificationBean;
    }

    /**
     * Maps type 1 and unknown types such as 99 to HomeActivity, type 2 to WalletRechargeActivity
     * and type 3 to ScheduleActivity. Each branch adds HomeActivity's manifest parent chain to the
     * back stack before the target intent.
     */
    private PendingIntent getPendingIntent(NotificationBean notificationBean) {
        Intent intent;
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        switch (notificationBean.getNotificationType()) {
            case 1:
                intent = new Intent(this, HomeActivity.class);
                stackBuilder.addParentStack(HomeActivity.class);
                break;
            case 2:
                intent = new Intent(this, WalletRechargeActivity.class);
                // The INTENT_TYPE extra is added only on O and later. On older versions the target
                // activity opens without it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    intent.putExtra("INTENT_TYPE", "PAYMENT_INTENT");
                }
                stackBuilder.addParentStack(HomeActivity.class);
                break;
            case 3:
                intent = new Intent(this, ScheduleActivity.class);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    intent.putExtra("INTENT_TYPE", "SUBSCRIPTION_UPDATE_INTENT");
                }
                stackBuilder.addParentStack(HomeActivity.class);
                break;
            default:
                intent = new Intent(this, HomeActivity.class);
                stackBuilder.addParentStack(HomeActivity.class);
                break;
        }
        // The target intent goes on top of the parent stack. The PendingIntent built from it uses
        // a clock-based request code, which keeps pending intents from different notifications
        // separate. FLAG_ONE_SHOT lets each one fire only once.
        stackBuilder.addNextIntent(intent);

        // getPendingIntent( unique request code, pending intent flag );
        return stackBuilder.getPendingIntent((int) System.currentTimeMillis(), PendingIntent.FLAG_ONE_SHOT);
    }

    /**
     * Returns null when anything fails, from a malformed URL to a network error, and also when the
     * response body cannot be decoded as an image. The finally block closes the stream and
     * disconnects after decoding, whether or not decoding succeeded.
     */
    public Bitmap getBitmapFromUrl(String imgUrl) {
        try {
            URL url = new URL(imgUrl);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            try {
                return BitmapFactory.decodeStream(input);
            } finally {
                input.close();
                connection.disconnect();
            }

        } catch (Exception e) {
            e.printStackTrace();
            Timber.d("getBitmapFromUrl() failed with error : " + e.getMessage());
            return null;
        }
    }
}
