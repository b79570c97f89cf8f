/*
 * Lists the vehicle kinds, each tied to a string id, "1" for car or "2" for bike, that
 * getVehicleTypeId returns.
 */
package com.melvario.userapp.ui.enums;

public enum VehicleType {
    CAR("1"),
    BIKE("2");

    private String vehicleTypeId;

    VehicleType(String vehicleTypeId) {
        this.vehicleTypeId = vehicleTypeId;
    }

    public String getVehicleTypeId() {
        return vehicleTypeId;
    }
}
