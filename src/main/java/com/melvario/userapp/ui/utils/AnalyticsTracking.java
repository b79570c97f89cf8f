/*
 * String constants that name analytics events (such as "App opened" or "Subscription made") and
 * the property keys attached to them. Nothing here computes anything; callers pass these values
 * wherever events and properties are recorded.
 */
package com.melvario.userapp.ui.utils;

public class AnalyticsTracking {

    /**
     * Event names. The values are written with spaces and mixed case, so anything that compares
     * recorded events depends on these exact strings.
     */
    public static final String APP_OPENED = "App opened";
    public static final String BILLING_LOGS_CHECKED = "Billing logs checked";
    public static final String BLOCK_NAME = "Block";
    public static final String BUILDING_NAME = "Building";
    public static final String BUILDING_UPDATED = "Building updated";
    public static final String FCM_TOKEN_UPDATE_FAILED = "Fcm token update failed";
    public static final String FLAT = "Flat";
    public static final String FLAT_UPDATED = "Flat number updated";
    public static final String SUBSCRIPTION_MADE = "Subscription made";
    /**
     * These three user-property keys start with "$", unlike the other keys here, and must keep
     * that exact spelling.
     */
    public static final String USER_EMAIL = "$email";
    public static final String USER_MOBILE_NUMBER = "$phone";
    public static final String USER_NAME = "$first_name";
    public static final String WALLET_BALANCE = "Wallet Balance";

    public static final String SIGN_UP_COMPLETE = "Sign up completed";
    public static final String SIGN_IN_COMPLETE = "Sign in completed";
    public static final String TRANSACTION_HISTORY_OPENED = "Transaction history checked";
    public static final String ADDRESS_UPDATED = "Address Updated";
    public static final String SERVICE_DETAILS_OPENED = "Service details opened";
    public static final String PASSWORD_REQUESTED = "Password requested";

    /**
     * Constants also declares USER_ID, FLAT, BUILDING_NAME and ADDRESS_UPDATED with different
     * values, so importing the wrong class changes the key silently.
     */
    public static final String USER_ID = "Id";
    public static final String ACCOUNT_TYPE = "Account Type";
    public static final String ACCOUNT_TYPE_EMAIL = "Email";
    public static final String DEVICE_TYPE_ANDROID = "Android";
    public static final String SCHEDULE_CHECKED = "Schedule checked";
}
