/*
 * One type serves both directions. The setters fill billingId, amount, txnId and
 * paymentVendorTypeId for a payment being recorded. The getters read amount, txnId, the two type
 * names and date from a history entry. billingId and paymentVendorTypeId have no getters, and the
 * names and date have no setters.
 */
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

    public void setPaymentVendorTypeId(String paymentVendorTypeId) {
        this.paymentVendorTypeId = paymentVendorTypeId;
    }

    public String getPaymentVendorTypeName() {
        return paymentVendorTypeName;
    }

    public String getPaymentTypeName() {
        return paymentTypeName;
    }

    public Long getDate() {
        return date;
    }
}
