package com.freshchat.consumer.sdk;

/**
 * Stand-in for the Freshchat SDK's notification settings: sound, large icon, the activity to open
 * when the chat closes, and the priority.
 */
public class FreshchatNotificationConfig {
    private boolean notificationSoundEnabled;
    private int largeIcon;
    private String activityOnFinish;
    private int priority;

    public FreshchatNotificationConfig setNotificationSoundEnabled(boolean notificationSoundEnabled) {
        this.notificationSoundEnabled = notificationSoundEnabled;
        return this;
    }

    public FreshchatNotificationConfig setLargeIcon(int largeIcon) {
        this.largeIcon = largeIcon;
        return this;
    }

    public FreshchatNotificationConfig launchActivityOnFinish(String activityOnFinish) {
        this.activityOnFinish = activityOnFinish;
        return this;
    }

    public FreshchatNotificationConfig setPriority(int priority) {
        this.priority = priority;
        return this;
    }
}
