/*
 * Opens the payment checkout screen. It builds a JSON options object with name, description, INR
 * currency, amount and prefilled contact details, then calls Checkout.open. The shared instance is
 * created lazily.
 */
package com.melvario.userapp.ui.utils;

import android.app.Activity;

import com.melvario.userapp.R;
import com.melvario.userapp.ui.helpers.SharedPreferencesHelper;
import com.razorpay.Checkout;

import org.json.JSONObject;

import timber.log.Timber;

public class RazorpayHelper {

    public static RazorpayHelper razorpayHelper;

    private RazorpayHelper() {
    }

    /**
     * The method is synchronized, so concurrent first calls still create only one instance.
     */
    public static synchronized RazorpayHelper getInstance() {
        if (razorpayHelper == null) {
            razorpayHelper = new RazorpayHelper();
        }
        return razorpayHelper;
    }

    /**
     * amt is in paise.
     */
    public void fireRazorpayGatewayIntent(Activity activity, Integer amt) {

        final Checkout checkout = new Checkout();
        checkout.setImage(R.mipmap.ic_launcher);
        checkout.setFullScreenDisable(true);

        try {
            JSONObject options = new JSONObject();
            options.put("name", "Vendor");
            options.put("description", "Payment towards availed Service");
            options.put("currency", "INR");
            // Amount in paise
            options.put("amount", "" + amt);

            JSONObject preFill = new JSONObject();
            // Email and contact are read from stored preferences, so they prefill whatever was
            // saved last.
            preFill.put("email", SharedPreferencesHelper.getInstance(activity).getEmail());
            preFill.put("contact", SharedPreferencesHelper.getInstance(activity).getContactNumber());

            options.put("prefill", preFill);

            checkout.open(activity, options);
        } catch (Exception e) {
            // Every failure, including JSON errors and errors thrown by open, is only logged. The
            // caller gets no exception and no result.
            Timber.e("Error in starting Razorpay Checkout : %s", e.getMessage());
        }
    }
}
