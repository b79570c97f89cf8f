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

    public void setBillingId(String billingId) {
        this.billingId = billingId;
    }

    public List<BillingLogBean> getBillingLogBeans() {
        return billingLogBeans;
    }

    public void setBillingLogBeans(List<BillingLogBean> billingLogBeans) {
        this.billingLogBeans = billingLogBeans;
    }

    public Long getDate() {
        return date;
    }

    public void setDate(Long date) {
        this.date = date;
    }

    public Double getGrossAmount() {
        return grossAmount;
    }

    public void setGrossAmount(Double grossAmount) {
        this.grossAmount = grossAmount;
    }

    public Double getDiscount() {
        return discount;
    }

    public void setDiscount(Double discount) {
        this.discount = discount;
    }

    public Double getNetAmount() {
        return netAmount;
    }

    public void setNetAmount(Double netAmount) {
        this.netAmount = netAmount;
    }

    public Boolean getPaid() {
        return paid;
    }

    public void setPaid(Boolean paid) {
        this.paid = paid;
    }
}
