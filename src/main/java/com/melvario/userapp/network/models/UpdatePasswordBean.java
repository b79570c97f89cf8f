package com.melvario.userapp.network.models;

/**
 * A password change: the current password and the new one.
 */
public class UpdatePasswordBean {

    private String userId;
    private String currentPassword;
    private String newPassword;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setCurrentPassword(String currentPassword) {
        this.currentPassword = currentPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }
}
