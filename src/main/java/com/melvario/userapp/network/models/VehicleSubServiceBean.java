package com.melvario.userapp.network.models;

/**
 * A part of a vehicle service, with its description.
 */
public class VehicleSubServiceBean {

    private String name;
    private String description;

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }
}
