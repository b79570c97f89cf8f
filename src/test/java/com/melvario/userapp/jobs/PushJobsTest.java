/*
 * Checks that push messages become system notifications that open the right screen, and that a
 * refreshed push token reaches the server. receive() builds a RemoteMessage from alternating key
 * and value strings and passes it to a newly created messaging service. It returns all
 * notifications the NotificationManager shadow holds so far, so counts add up across calls within
 * one test. opens() finds a notification by title and reports the class of the last Intent saved
 * in its content PendingIntent.
 */
package com.melvario.userapp.jobs;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;
import com.melvario.userapp.AppTestCase;
import com.melvario.userapp.ui.activities.ScheduleActivity;
import com.melvario.userapp.ui.activities.WalletRechargeActivity;
import com.melvario.userapp.ui.services.MyFirebaseMessagingService;
import com.melvario.userapp.ui.services.MyInstanceIDListenerService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;

/**
 * Push messages and the push token.
 */
public class PushJobsTest extends AppTestCase {

    private static List<Notification> receive(String... keysAndValues) {
        Map<String, String> data = new HashMap<>();
        // Arguments are taken two at a time as key then value. An odd count throws on the last
        // key.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            data.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(data));
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        return Shadows.shadowOf(manager).getAllNotifications();
    }

    /**
     * The screen that the notification with this title opens.
     */
    private static String opens(List<Notification> shown, String title) {
        for (Notification notification : shown) {
            if (title.equals(Shadows.shadowOf(notification).getContentTitle().toString())) {
                android.content.Intent[] intents = Shadows.shadowOf(notification.contentIntent).getSavedIntents();
                // The last saved Intent is taken, since the PendingIntent may hold a stack of
                // Intents with the target screen at the end.
                return intents[intents.length - 1].getComponent().getClassName();
            }
        }
        // Null when no notification has the given title.
        return null;
    }

    @Test
    public void messagesBecomeNotificationsThatOpenTheirScreen() {
        List<Notification> shown = receive("title", "Bill generated", "shortDescription", "Your bill is due", "notificationType", "2");
        assertEquals(1, shown.size());
        // notificationType 2 opens the wallet, and type 3 opens the schedule.
        assertEquals(WalletRechargeActivity.class.getName(), opens(shown, "Bill generated"));

        shown = receive("title", "Schedule changed", "shortDescription", "See your schedule", "notificationType", "3");
        assertEquals(ScheduleActivity.class.getName(), opens(shown, "Schedule changed"));

        // The chat's own messages go to the chat, not to a notification of the app.
        assertEquals(2, receive("source", "freshchat", "title", "New reply").size());
    }

    @Test
    public void newTokenIsSentToTheServer() {
        signInSeededUser();
        // The service's refresh callback is called directly. The wait ends when the stored user's
        // token equals the one Firebase returns.
        Robolectric.buildService(MyInstanceIDListenerService.class).create().get().onTokenRefresh();
        waitFor(() -> FirebaseInstanceId.getInstance().getToken().equals(
                backend.store().getAsJsonArray("users").get(0).getAsJsonObject().get("fcmToken").getAsString()));
    }
}
