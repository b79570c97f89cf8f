/*
 * Carries one bill as the server sends it; there are only getters, so app code reads these fields
 * but never sets them. The amounts, date and paid flag are boxed types, so they are null until
 * filled and callers must check before unboxing. billingLogBeans starts as an empty list.
 */
package com.melvario.userapp.network.models;

import java.util.ArrayList;
import java.util.List;

/**
 * A bill: its charges, amounts, whether it is paid and its due or paid date in milliseconds.
 */
public class BillingBean {

    private String billingId;
    private List<BillingLogBean> billingLogBeans = new ArrayList<>();
    private Long date;
    private Double grossAmount;
    private Double discount;
    private Double netAmount;
    private Boolean paid;

    public String getBillingId() {
        return billingId;
    }

    public List<BillingLogBean> getBillingLogBeans() {
        return billingLogBeans;
    }

    public Long getDate() {
        return date;
    }

    public Double getGrossAmount() {
        return grossAmount;
    }

    public Double getDiscount() {
        return discount;
    }

    public Double getNetAmount() {
        return netAmount;
    }

    public Boolean getPaid() {
        return paid;
    }
}
