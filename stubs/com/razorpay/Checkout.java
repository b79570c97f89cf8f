package com.razorpay;

import android.app.Activity;
import android.content.Context;

import org.json.JSONObject;

/**
 * Stand-in for Razorpay's checkout, a billing service that can't be had here. It takes no
 * payment: open() always reports PAYMENT_CANCELED to the activity's PaymentResultListener.
 */
public class Checkout {
    public static final int PAYMENT_CANCELED = 0;
    public static final int NETWORK_ERROR = 2;
    public static final int INVALID_OPTIONS = 3;

    private int image;
    private boolean fullScreenDisable;

    public static void preload(Context context) {
    }

    public void setImage(int image) {
        this.image = image;
    }

    public void setFullScreenDisable(boolean fullScreenDisable) {
        this.fullScreenDisable = fullScreenDisable;
    }

    public void open(Activity activity, JSONObject options) {
        if (activity instanceof PaymentResultListener) {
            ((PaymentResultListener) activity).onPaymentError(PAYMENT_CANCELED, "Payment cancelled");
        }
    }
}
