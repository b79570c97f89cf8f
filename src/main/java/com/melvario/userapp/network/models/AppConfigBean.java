package com.melvario.userapp.network.models;

/**
 * The app settings the server sends with home: the newest version code of the app and the message
 * that asks for the update.
 */
public class AppConfigBean {

    private Integer androidUserAppVersion;
    private String updateMessage;

    public Integer getAndroidUserAppVersion() {
        return androidUserAppVersion;
    }

    public String getUpdateMessage() {
        return updateMessage;
    }
}
