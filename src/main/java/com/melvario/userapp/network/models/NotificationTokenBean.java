package com.melvario.userapp.network.models;

/**
 * The push token of a user's device.
 */
public class NotificationTokenBean {

    private String userId;
    private String token;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
