/*
 * Lists the subscription kinds, each tied to a string id, "1" for everyday or "2" for weekend,
 * that getSubscriptionTypeId returns.
 */
package com.melvario.userapp.ui.enums;

public enum SubscriptionType {
    EVERYDAY_SUBSCRIPTION("1"),
    WEEKEND_SUBSCRIPTION("2");

    private String subscriptionTypeId;

    SubscriptionType(String subscriptionTypeId) {
        this.subscriptionTypeId = subscriptionTypeId;
    }

    public String getSubscriptionTypeId() {
        return this.subscriptionTypeId;
    }
}
