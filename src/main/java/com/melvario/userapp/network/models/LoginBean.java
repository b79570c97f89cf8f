/*
 * A request body that is only written: each field has a setter and no getter, so app code never
 * reads the values back. No setter checks its input, and any field left unset stays null.
 */
package com.melvario.userapp.network.models;

/**
 * A sign-in by email or contact number (loginId) and password, with the device's details.
 */
public class LoginBean {

    private String loginId;
    private String password;
    private String deviceType;
    private String accountType;
    private String appVersion;
    private String fcmToken;

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public void setPassword(String password) {
        this.password = password;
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
