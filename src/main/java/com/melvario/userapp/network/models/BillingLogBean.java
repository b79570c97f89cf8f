/*
 * Holds one billing entry as six boxed or String fields. They are filled either all at once
 * through the six-argument constructor, or one at a time through the empty constructor and the
 * setters. Unlike the StatusBean-based holders beside it, it extends no base type, and it has no
 * logic beyond storing and returning values.
 */
package com.melvario.userapp.network.models;

public class BillingLogBean {

    /**
     * Boxed Double, so a missing amount is null rather than 0.0. Unboxing it into a double without
     * a check throws NullPointerException.
     */
    private Double amount;
    private Integer chargedDays;
    private String description;
    private String vehicleServiceName;
    private String subscriptionType;
    private String billingId;

    public BillingLogBean() {

    }

    /**
     * Stores the arguments in the order given, with no checks. Swapping two of the String
     * arguments compiles without complaint, and any argument may be null.
     */
    public BillingLogBean(Double amount, Integer chargedDays, String description, String vehicleServiceName, String subscriptionType, String billingId) {
        this.amount = amount;
        this.chargedDays = chargedDays;
        this.description = description;
        this.vehicleServiceName = vehicleServiceName;
        this.subscriptionType = subscriptionType;
        this.billingId = billingId;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public Integer getChargedDays() {
        return chargedDays;
    }

    public void setChargedDays(Integer chargedDays) {
        this.chargedDays = chargedDays;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getVehicleServiceName() {
        return vehicleServiceName;
    }

    public void setVehicleServiceName(String vehicleServiceName) {
        this.vehicleServiceName = vehicleServiceName;
    }

    public String getSubscriptionType() {
        return subscriptionType;
    }

    public void setSubscriptionType(String subscriptionType) {
        this.subscriptionType = subscriptionType;
    }

    public String getBillingId() {
        return billingId;
    }

    public void setBillingId(String billingId) {
        this.billingId = billingId;
    }
}
