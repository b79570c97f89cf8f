/*
 * Holds three String ids and a Long start date, set through a three-id constructor or through
 * setters. It extends no base type.
 */
package com.melvario.userapp.network.models;

public class PlaceSubscriptionBean {

    private String vehicleServiceId;
    private String subscriptionTypeId;
    private String userVehicleDetailsId;
    /**
     * Not set by the three-argument constructor, so it stays null until setStartDate is called.
     */
    private Long startDate;

    public PlaceSubscriptionBean() {

    }

    /**
     * super() here calls Object's constructor and behaves the same as leaving it out. The
     * arguments are stored unchecked and may be null.
     */
    public PlaceSubscriptionBean(String vehicleServiceId, String subscriptionTypeId, String userVehicleDetailsId) {
        super();
        this.vehicleServiceId = vehicleServiceId;
        this.subscriptionTypeId = subscriptionTypeId;
        this.userVehicleDetailsId = userVehicleDetailsId;
    }

    public String getVehicleServiceId() {
        return vehicleServiceId;
    }

    public void setVehicleServiceId(String vehicleServiceId) {
        this.vehicleServiceId = vehicleServiceId;
    }

    public String getSubscriptionTypeId() {
        return subscriptionTypeId;
    }

    public void setSubscriptionTypeId(String subscriptionTypeId) {
        this.subscriptionTypeId = subscriptionTypeId;
    }

    public String getUserVehicleDetailsId() {
        return userVehicleDetailsId;
    }

    public void setUserVehicleDetailsId(String userVehicleDetailsId) {
        this.userVehicleDetailsId = userVehicleDetailsId;
    }

    public Long getStartDate() {
        return startDate;
    }

    public void setStartDate(Long startDate) {
        this.startDate = startDate;
    }
}
