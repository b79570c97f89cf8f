/*
 * Apart from construction there are only getters. The no-argument constructor leaves every field
 * null for filling from outside, while the three-argument one builds a partial entry in code.
 */
package com.melvario.userapp.network.models;

/**
 * A vehicle service: its name, description, images and the vehicle type it serves.
 */
public class VehicleServiceBean {

    private String id;
    private String name;
    private String description;
    private String serviceImageUrlSmall;
    private String serviceImageUrlLarge;
    private String vehicleTypeId;

    public VehicleServiceBean() {
    }

    /**
     * Sets only the id, name and small image; the description, large image and vehicleTypeId stay
     * null.
     */
    public VehicleServiceBean(String id, String name, String serviceImageUrlSmall) {
        this.id = id;
        this.name = name;
        this.serviceImageUrlSmall = serviceImageUrlSmall;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getServiceImageUrlSmall() {
        return serviceImageUrlSmall;
    }

    public String getServiceImageUrlLarge() {
        return serviceImageUrlLarge;
    }

    public String getVehicleTypeId() {
        return vehicleTypeId;
    }
}
