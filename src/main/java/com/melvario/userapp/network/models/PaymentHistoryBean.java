/*
 * Carries a list of payment entries, empty by default, plus whatever StatusBean holds. The getter
 * returns the live list.
 */
package com.melvario.userapp.network.models;

import java.util.ArrayList;
import java.util.List;

public class PaymentHistoryBean extends StatusBean {

    private List<PaymentBean> paymentBeans = new ArrayList<>();

    public List<PaymentBean> getPaymentBeans() {
        return paymentBeans;
    }

    public void setPaymentBeans(List<PaymentBean> paymentBeans) {
        this.paymentBeans = paymentBeans;
    }
}
