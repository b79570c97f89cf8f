package com.freshchat.consumer.sdk;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.google.firebase.messaging.RemoteMessage;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the Freshchat support-chat SDK, a service run by its vendor that no registry
 * serves. It keeps the user, restore id, user properties, push token and notification config in
 * memory; the chat itself runs on the vendor's servers, so showConversations only records that it
 * was asked for. Its own push messages carry "source" = "freshchat" in their data.
 */
public class Freshchat {
    public static final String USER_RESTORE_ID_GENERATED = "com.freshchat.consumer.sdk.UserRestoreIdGenerated";

    private static Freshchat instance;
    private static int conversationsShown;

    private final Context context;
    private FreshchatUser user = new FreshchatUser();
    private final Map<String, String> userProperties = new HashMap<>();
    private String externalId;
    private String pushRegistrationToken;
    private FreshchatNotificationConfig notificationConfig;
    private RemoteMessage lastMessage;

    private Freshchat(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized Freshchat getInstance(Context context) {
        if (instance == null) {
            instance = new Freshchat(context);
        }
        return instance;
    }

    public FreshchatUser getUser() {
        return user;
    }

    public void setUser(FreshchatUser user) {
        this.user = user;
    }

    /**
     * Without a restore id, a new one is made and announced with USER_RESTORE_ID_GENERATED, as the
     * app expects to save it for the next login.
     */
    public void identifyUser(String externalId, String restoreId) {
        this.externalId = externalId;
        if (restoreId == null) {
            user.setRestoreId(UUID.randomUUID().toString());
            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(USER_RESTORE_ID_GENERATED));
        } else {
            user.setRestoreId(restoreId);
        }
    }

    public void setUserProperties(Map<String, String> properties) {
        userProperties.putAll(properties);
    }

    public void setPushRegistrationToken(String token) {
        this.pushRegistrationToken = token;
    }

    public void setNotificationConfig(FreshchatNotificationConfig notificationConfig) {
        this.notificationConfig = notificationConfig;
    }

    public static boolean isFreshchatNotification(RemoteMessage remoteMessage) {
        return "freshchat".equals(remoteMessage.getData().get("source"));
    }

    public void handleFcmMessage(RemoteMessage remoteMessage) {
        this.lastMessage = remoteMessage;
    }

    public static void showConversations(Context context) {
        conversationsShown++;
    }
}
