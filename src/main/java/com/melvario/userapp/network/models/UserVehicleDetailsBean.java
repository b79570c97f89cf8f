/*
 * A mutable vehicle record that the selection form edits in place. The brand and model are each
 * set as an id together with a name, and the number and lot are set just before a save. Every
 * field except the id and the running subscriptions has a setter, and the class is Serializable so
 * the record can pass between screens.
 */
package com.melvario.userapp.network.models;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A vehicle of the user: type, brand, model, number and parking lot, with the names of the
 * subscriptions running on it; travels in an Intent as USER_VEHICLE_DETAILS_BEAN.
 */
public class UserVehicleDetailsBean implements Serializable {

    /**
     * There is no setter, so this stays null on a bean made by the no-argument constructor, as the
     * selection activity makes for a new vehicle.
     */
    private String userVehicleDetailsId;
    private String vehicleTypeId;
    private String vehicleBrandId;
    private String vehicleBrandName;
    private String vehicleModelId;
    private String vehicleModelName;
    /**
     * Holds four parts joined by Constants.VEHICLE_NUMBER_SEPARATOR; the form splits it back into
     * at most four parts.
     */
    private String vehicleNumber;
    private String parkingLotNumber;
    /**
     * Declared as ArrayList, which is Serializable. It starts empty and has no setter.
     */
    private ArrayList<String> runningSubscriptions = new ArrayList<>();

    public String getUserVehicleDetailsId() {
        return userVehicleDetailsId;
    }

    public String getVehicleTypeId() {
        return vehicleTypeId;
    }

    public void setVehicleTypeId(String vehicleTypeId) {
        this.vehicleTypeId = vehicleTypeId;
    }

    public String getVehicleBrandId() {
        return vehicleBrandId;
    }

    public void setVehicleBrandId(String vehicleBrandId) {
        this.vehicleBrandId = vehicleBrandId;
    }

    public String getVehicleBrandName() {
        return vehicleBrandName;
    }

    public void setVehicleBrandName(String vehicleBrandName) {
        this.vehicleBrandName = vehicleBrandName;
    }

    public String getVehicleModelId() {
        return vehicleModelId;
    }

    public void setVehicleModelId(String vehicleModelId) {
        this.vehicleModelId = vehicleModelId;
    }

    public String getVehicleModelName() {
        return vehicleModelName;
    }

    public void setVehicleModelName(String vehicleModelName) {
        this.vehicleModelName = vehicleModelName;
    }

    public String getVehicleNumber() {
        return vehicleNumber;
    }

    public void setVehicleNumber(String vehicleNumber) {
        this.vehicleNumber = vehicleNumber;
    }

    public String getParkingLotNumber() {
        return parkingLotNumber;
    }

    public void setParkingLotNumber(String parkingLotNumber) {
        this.parkingLotNumber = parkingLotNumber;
    }

    /**
     * Returns the list itself, not a copy, so a caller that changes it changes this bean.
     */
    public ArrayList<String> getRunningSubscriptions() {
        return runningSubscriptions;
    }
}
