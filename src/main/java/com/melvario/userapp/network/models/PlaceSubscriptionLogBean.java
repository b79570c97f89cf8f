/*
 * Holds a subscription id, a list of Long dates and a log type id. The no-arg constructor presets
 * the type id.
 */
package com.melvario.userapp.network.models;

import java.util.ArrayList;
import java.util.List;

public class PlaceSubscriptionLogBean {

    private String subscriptionId;
    /**
     * Starts empty, so callers may add dates straight to the list returned by getDates.
     */
    private List<Long> dates = new ArrayList<>();
    private String subscriptionLogTypeId;

    public PlaceSubscriptionLogBean() {
        // Every new instance gets "2" here. setSubscriptionLogTypeId can overwrite it after
        // construction.
        this.subscriptionLogTypeId = "2";
    }

    public String getSubscriptionId() {
        return subscriptionId;
    }

    public void setSubscriptionId(String subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    public List<Long> getDates() {
        return dates;
    }

    public void setDates(List<Long> dates) {
        this.dates = dates;
    }

    public String getSubscriptionLogTypeId() {
        return subscriptionLogTypeId;
    }

    public void setSubscriptionLogTypeId(String subscriptionLogTypeId) {
        this.subscriptionLogTypeId = subscriptionLogTypeId;
    }
}
