package com.melvario.userapp.network.models;

/**
 * An email address sent to the server.
 */
public class EmailBean {

    private String email;

    public void setEmail(String email) {
        this.email = email;
    }
}
