/*
 * Every field except date has both a getter and a setter, so app code can build or change a
 * notification's texts, image and type. The date has no setter and can only come from the object
 * as it was filled from outside. notificationType is boxed, so it is null until set, and a caller
 * comparing it to an int must check it first.
 */
package com.melvario.userapp.network.models;

/**
 * A notification: its texts, image, type and date in milliseconds.
 */
public class NotificationBean {

    private String title;
    private String shortDescription;
    private String longDescription;
    private String notificationImageUrl;
    private Integer notificationType;
    private Long date;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public String getLongDescription() {
        return longDescription;
    }

    public void setLongDescription(String longDescription) {
        this.longDescription = longDescription;
    }

    public String getNotificationImageUrl() {
        return notificationImageUrl;
    }

    public void setNotificationImageUrl(String notificationImageUrl) {
        this.notificationImageUrl = notificationImageUrl;
    }

    public Integer getNotificationType() {
        return notificationType;
    }

    public void setNotificationType(Integer notificationType) {
        this.notificationType = notificationType;
    }

    public Long getDate() {
        return date;
    }
}
