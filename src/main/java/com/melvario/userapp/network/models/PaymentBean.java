package com.melvario.userapp.network.models;

/**
 * A payment: sent to record a recharge against a bill, and listed in the payment history.
 */
public class PaymentBean {

    private String billingId;
    private Double amount;
    private String txnId;
    private String paymentVendorTypeId;
    private String paymentVendorTypeName;
    private String paymentTypeName;
    private Long date;

    public String getBillingId() {
        return billingId;
    }

    public void setBillingId(String billingId) {
        this.billingId = billingId;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public String getTxnId() {
        return txnId;
    }

    public void setTxnId(String txnId) {
        this.txnId = txnId;
    }

    public String getPaymentVendorTypeId() {
        return paymentVendorTypeId;
    }

    public void setPaymentVendorTypeId(String paymentVendorTypeId) {
        this.paymentVendorTypeId = paymentVendorTypeId;
    }

    public String getPaymentVendorTypeName() {
        return paymentVendorTypeName;
    }

    public void setPaymentVendorTypeName(String paymentVendorTypeName) {
        this.paymentVendorTypeName = paymentVendorTypeName;
    }

    public String getPaymentTypeName() {
        return paymentTypeName;
    }

    public void setPaymentTypeName(String paymentTypeName) {
        this.paymentTypeName = paymentTypeName;
    }

    public Long getDate() {
        return date;
    }

    public void setDate(Long date) {
        this.date = date;
    }
}
