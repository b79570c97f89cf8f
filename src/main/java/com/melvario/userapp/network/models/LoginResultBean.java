/*
 * Offers two ways to build the user record: an empty object whose fields are filled from outside,
 * or a copy of a user already loaded.
 */
package com.melvario.userapp.network.models;

/**
 * The signed-in user as the session stores it; addressUpdated tells whether the address is set.
 */
public class LoginResultBean extends StatusBean {

    private String userId;
    private String userName;
    private String email;
    private String contactNumber;
    private Boolean addressUpdated;

    public LoginResultBean() {
    }

    /**
     * Copies only id, name, email and contact number. addressUpdated, status and message stay
     * null, and a null userBean throws NullPointerException.
     */
    public LoginResultBean(UserBean userBean) {
        this.userId = userBean.getId();
        this.userName = userBean.getUserName();
        this.email = userBean.getEmail();
        this.contactNumber = userBean.getContactNumber();
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getEmail() {
        return email;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public Boolean getAddressUpdated() {
        return addressUpdated;
    }
}
