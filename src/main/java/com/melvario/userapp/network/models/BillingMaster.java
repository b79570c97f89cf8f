/*
 * Groups billing entries into a paid list and an unpaid list, on top of whatever StatusBean
 * carries.
 */
package com.melvario.userapp.network.models;

import java.util.ArrayList;
import java.util.List;

public class BillingMaster extends StatusBean {

    /**
     * Both lists start empty, not null, and the getters return these live lists. A setter may
     * replace either one with null, so iterating code should not assume non-null after a set.
     */
    private List<BillingBean> paidBillingBeans = new ArrayList<>();
    private List<BillingBean> unpaidBillingBeans = new ArrayList<>();

    public List<BillingBean> getPaidBillingBeans() {
        return paidBillingBeans;
    }

    public void setPaidBillingBeans(List<BillingBean> paidBillingBeans) {
        this.paidBillingBeans = paidBillingBeans;
    }

    public List<BillingBean> getUnpaidBillingBeans() {
        return unpaidBillingBeans;
    }

    public void setUnpaidBillingBeans(List<BillingBean> unpaidBillingBeans) {
        this.unpaidBillingBeans = unpaidBillingBeans;
    }
}
