/*
 * Starts from a UserBean's values. Email and contact number can then be overwritten, while the
 * name keeps the value that was copied.
 */
package com.melvario.userapp.network.models;

/**
 * A profile change: the user's name, email and contact number.
 */
public class UserProfileBean {

    private String userName;
    private String email;
    private String contactNumber;

    /**
     * A null userBean throws NullPointerException.
     */
    public UserProfileBean(UserBean userBean) {
        this.userName = userBean.getUserName();
        this.email = userBean.getEmail();
        this.contactNumber = userBean.getContactNumber();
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
}
