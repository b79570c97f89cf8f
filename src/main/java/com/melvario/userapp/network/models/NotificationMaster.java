/*
 * Wraps a list of notifications on top of the fields inherited from StatusBean.
 */
package com.melvario.userapp.network.models;

import java.util.ArrayList;
import java.util.List;

public class NotificationMaster extends StatusBean {

    /**
     * Empty by default. The getter returns this live list, not a copy.
     */
    private List<NotificationBean> notificationBeans = new ArrayList<>();

    public List<NotificationBean> getNotificationBeans() {
        return notificationBeans;
    }

    public void setNotificationBeans(List<NotificationBean> notificationBeans) {
        this.notificationBeans = notificationBeans;
    }
}
