/*
 * Splits subscriptions into a running list and an expired list, both empty by default, over
 * StatusBean fields. SubscriptionBean equality goes by subscriptionId only, so contains or remove
 * on these lists matches by id.
 */
package com.melvario.userapp.network.models;

import java.util.ArrayList;
import java.util.List;

public class ScheduleBean extends StatusBean {

    private List<SubscriptionBean> runningSubscriptionBeans = new ArrayList<>();
    private List<SubscriptionBean> expiredSubscriptionBeans = new ArrayList<>();

    public List<SubscriptionBean> getRunningSubscriptionBeans() {
        return runningSubscriptionBeans;
    }

    public void setRunningSubscriptionBeans(List<SubscriptionBean> runningSubscriptionBeans) {
        this.runningSubscriptionBeans = runningSubscriptionBeans;
    }

    public List<SubscriptionBean> getExpiredSubscriptionBeans() {
        return expiredSubscriptionBeans;
    }

    public void setExpiredSubscriptionBeans(List<SubscriptionBean> expiredSubscriptionBeans) {
        this.expiredSubscriptionBeans = expiredSubscriptionBeans;
    }
}
