/*
 * Every field is a String or a Double, so default Java serialization handles the whole object.
 * Only email, contact number and walletBalance have setters, so a screen can change those on its
 * copy while the id, name and address stay as received.
 */
package com.melvario.userapp.network.models;

import java.io.Serializable;

/**
 * The user with the address and the dues (walletBalance); travels in an Intent as USER_BEAN.
 */
public class UserBean implements Serializable {

    private String id;
    private String userName;
    private String email;
    private String contactNumber;
    private String buildingName;
    private String blockName;
    private String flat;
    /**
     * Boxed, so it is null when never set; callers must check before doing arithmetic with it.
     */
    private Double walletBalance;

    public String getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public String getBlockName() {
        return blockName;
    }

    public String getFlat() {
        return flat;
    }

    public Double getWalletBalance() {
        return walletBalance;
    }

    /**
     * Changes only this instance, so a copy passed to another screen keeps its own value.
     */
    public void setWalletBalance(Double walletBalance) {
        this.walletBalance = walletBalance;
    }
}
