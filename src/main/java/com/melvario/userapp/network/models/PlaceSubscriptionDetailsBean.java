/*
 * Carries a user vehicle details bean, service and subscription type names, a pattern string, a
 * per-day amount, a first available date, and an already-running flag with its message, plus
 * StatusBean fields. Nothing is derived: each getter returns what the matching setter stored.
 */
package com.melvario.userapp.network.models;

public class PlaceSubscriptionDetailsBean extends StatusBean {

    private UserVehicleDetailsBean userVehicleDetailsBean;
    private String vehicleServiceName;
    private String subscriptionTypeName;
    private String subscriptionPattern;
    /**
     * Like the Long and Boolean fields below it, this boxed Double starts as null rather than 0 or
     * false.
     */
    private Double perDayServiceAmount;
    private Long firstAvailableDate;
    /**
     * Boolean object, not a primitive, so it starts null. A plain if on it unboxes the value and
     * throws NullPointerException until it is set. Boolean.TRUE.equals(...) treats null as false.
     */
    private Boolean alreadyRunning;
    private String alreadyRunningMessage;

    public UserVehicleDetailsBean getUserVehicleDetailsBean() {
        return userVehicleDetailsBean;
    }

    public void setUserVehicleDetailsBean(UserVehicleDetailsBean userVehicleDetailsBean) {
        this.userVehicleDetailsBean = userVehicleDetailsBean;
    }

    public String getVehicleServiceName() {
        return vehicleServiceName;
    }

    public void setVehicleServiceName(String vehicleServiceName) {
        this.vehicleServiceName = vehicleServiceName;
    }

    public String getSubscriptionTypeName() {
        return subscriptionTypeName;
    }

    public void setSubscriptionTypeName(String subscriptionTypeName) {
        this.subscriptionTypeName = subscriptionTypeName;
    }

    public String getSubscriptionPattern() {
        return subscriptionPattern;
    }

    public void setSubscriptionPattern(String subscriptionPattern) {
        this.subscriptionPattern = subscriptionPattern;
    }

    public Double getPerDayServiceAmount() {
        return perDayServiceAmount;
    }

    public void setPerDayServiceAmount(Double perDayServiceAmount) {
        this.perDayServiceAmount = perDayServiceAmount;
    }

    public Long getFirstAvailableDate() {
        return firstAvailableDate;
    }

    public void setFirstAvailableDate(Long firstAvailableDate) {
        this.firstAvailableDate = firstAvailableDate;
    }

    public Boolean getAlreadyRunning() {
        return alreadyRunning;
    }

    public void setAlreadyRunning(Boolean alreadyRunning) {
        this.alreadyRunning = alreadyRunning;
    }

    public String getAlreadyRunningMessage() {
        return alreadyRunningMessage;
    }

    public void setAlreadyRunningMessage(String alreadyRunningMessage) {
        this.alreadyRunningMessage = alreadyRunningMessage;
    }
}
