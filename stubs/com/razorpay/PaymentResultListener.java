package com.razorpay;

/**
 * Stand-in for Razorpay's payment callback, implemented by the activity that opens the checkout.
 */
public interface PaymentResultListener {
    void onPaymentSuccess(String razorpayPaymentId);

    void onPaymentError(int code, String response);
}
