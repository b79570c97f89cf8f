/*
 * Lists the payment vendors, each tied to a string id, "1" or "2", that getPaymentVendorTypeId
 * returns.
 */
package com.melvario.userapp.ui.enums;

public enum PaymentVendorType {
    RAZORPAY("1"),
    PAY_U_MONEY("2");

    private String paymentVendorTypeId;

    PaymentVendorType(String paymentVendorTypeId) {
        this.paymentVendorTypeId = paymentVendorTypeId;
    }

    public String getPaymentVendorTypeId() {
        return this.paymentVendorTypeId;
    }
}
