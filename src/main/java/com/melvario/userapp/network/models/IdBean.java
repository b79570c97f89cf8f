package com.melvario.userapp.network.models;

/**
 * One id sent to the server.
 */
public class IdBean {

    private String id;

    public IdBean(String id) {
        this.id = id;
    }
}
