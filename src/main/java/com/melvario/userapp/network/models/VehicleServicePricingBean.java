/*
 * Price entry for one vehicle subtype, with separate amounts for everyday and weekend
 * subscriptions. It is the element type of VehicleServiceDetailsBean's pricing list.
 */
package com.melvario.userapp.network.models;

public class VehicleServicePricingBean {

    private String vehicleSubType;
    /**
     * Both amounts default to 0.0, so an entry with no price set reads as zero rather than null,
     * unless a setter passes null.
     */
    private Double amountForEverydaySubscription = 0.0;
    private Double amountForWeekendSubscription = 0.0;

    public Double getAmountForEverydaySubscription() {
        return amountForEverydaySubscription;
    }

    public void setAmountForEverydaySubscription(Double amountForEverydaySubscription) {
        this.amountForEverydaySubscription = amountForEverydaySubscription;
    }

    public Double getAmountForWeekendSubscription() {
        return amountForWeekendSubscription;
    }

    public void setAmountForWeekendSubscription(Double amountForWeekendSubscription) {
        this.amountForWeekendSubscription = amountForWeekendSubscription;
    }

    public String getVehicleSubType() {
        return vehicleSubType;
    }

    public void setVehicleSubType(String vehicleSubType) {
        this.vehicleSubType = vehicleSubType;
    }
}
