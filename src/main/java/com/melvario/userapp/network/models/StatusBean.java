package com.melvario.userapp.network.models;

/**
 * The status and message that every reply carries: status 1 means success, any other status comes with a
 * message for the user.
 */
public class StatusBean {

    private Integer status;
    private String message;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
