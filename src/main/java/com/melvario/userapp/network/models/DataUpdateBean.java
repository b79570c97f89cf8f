package com.melvario.userapp.network.models;

/**
 * Tells whether the caller's data of one kind exists or was saved; a saved vehicle also comes back
 * with its id.
 */
public class DataUpdateBean extends StatusBean {

    private Boolean dataUpdated;
    private String userVehicleDetailsId;

    public Boolean getDataUpdated() {
        return dataUpdated;
    }

    public String getUserVehicleDetailsId() {
        return userVehicleDetailsId;
    }
}
