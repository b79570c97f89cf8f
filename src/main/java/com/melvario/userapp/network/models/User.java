/*
 * A sign-up request body with only setters: the name, password, contact number and email, plus the
 * same device fields that LoginBean carries. App code never reads these values back, and nothing
 * is checked, so any field left unset stays null.
 */
package com.melvario.userapp.network.models;

/**
 * A new account as the sign-up form sends it.
 */
public class User {

    private String userName;
    private String password;
    private String contactNumber;
    private String email;
    private String deviceType;
    private String accountType;
    private String appVersion;
    private String fcmToken;

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setFcmToken(String fcmToken) {
        this.fcmToken = fcmToken;
    }
}
