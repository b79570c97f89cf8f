/*
 * Shared string keys and integer codes used across the app. They name the shared-preferences file
 * and its keys, intent extras, activity request codes and header names. The class also holds fixed
 * policy and FAQ page addresses, the contact-number regex, and identifiers for the driver and
 * air-filling services.
 */
package com.melvario.userapp.ui.utils;

public class Constants {

    /**
     * Name of the shared-preferences file. The keys below are stored under this name.
     */
    public static final String SHARED_PREFERENCES = "SHARED_PREFERENCES";

    //Values
    public static final String USER_BEAN = "USER_BEAN";
    /**
     * Keys for stored values. Each value equals its own name, so a rename here changes which
     * stored entry is read.
     */
    public static final String ADDRESS = "ADDRESS";
    public static final String FLAT = "FLAT";
    public static final String AREA_NAME = "AREA_NAME";
    public static final String AREA_ID = "AREA_ID";
    public static final String BUILDING_NAME = "BUILDING_NAME";
    public static final String BUILDING_ID = "BUILDING_ID";
    public static final String CONTACT_US_NUMBER = "CONTACT_US_NUMBER";
    public static final String RUNNING_SUBSCRIPTIONS = "RUNNING_SUBSCRIPTIONS";
    public static final String PARKING_LOT_NUMBER = "PARKING_LOT_NUMBER";
    public static final String USER_ID = "USER_ID";
    public static final String USER_NAME = "USER_NAME";
    public static final String USER_EMAIL = "USER_EMAIL";
    public static final String SUBSCRIPTION_TYPE_ID = "SUBSCRIPTION_TYPE_ID";
    public static final String USER_CONTACT_NUMBER = "USER_CONTACT_NUMBER";

    //Intent
    public static final String SUBSCRIPTION_UPDATE_INTENT = "SUBSCRIPTION_UPDATE_INTENT";
    public static final String VEHICLE_SERVICE_DETAILS_ACTIVITY = "VEHICLE_SERVICE_DETAILS_ACTIVITY";
    /**
     * Page addresses, used as full URLs.
     */
    public static final String PRIVACY_POLICY = "http://vendor.example/privacypolicy/";
    public static final String REFUND_POLICY = "http://vendor.example/returnpolicy/";
    public static final String TERMS_AND_CONDITIONS = "http://vendor.example/termsandconditions/";

    //FAQS
    public static final String FAQS = "http://vendor.example/faqs/";

    // Requests
    public static final int REQUEST_SIGN_UP = 999;
    /**
     * Request codes for activity results. Each is distinct, from 994 to 999, so a result can be
     * routed back to the request that caused it. A new code must avoid these values.
     */
    public static final int REQUEST_SIGN_IN = 998;
    public static final int REQUEST_RECHARGE = 997;
    public static final int REQUEST_SELECT_VEHICLE_BRAND = 995;
    public static final int REQUEST_SELECT_VEHICLE_MODEL = 994;
    public static final int REQUEST_READ_SMS_PERMISSION = 996;

    //Values
    public static final String USER_ID_HEADER = "userId";
    public static final String VEHICLE_SERVICE_ID = "VEHICLE_SERVICE_ID";
    public static final String VEHICLE_SERVICE_NAME = "VEHICLE_SERVICE_NAME";
    public static final String VEHICLE_BRAND_ID = "VEHICLE_BRAND_ID";
    public static final String VEHICLE_BRAND_NAME = "VEHICLE_BRAND_NAME";
    public static final String VEHICLE_MODEL_ID = "VEHICLE_MODEL_ID";
    public static final String VEHICLE_MODEL_NAME = "VEHICLE_MODEL_NAME";
    public static final String VEHICLE_TYPE_ID = "VEHICLE_TYPE_ID";
    public static final String VEHICLE_NUMBER_ONE = "VEHICLE_NUMBER_ONE";
    public static final String VEHICLE_NUMBER_TWO = "VEHICLE_NUMBER_TWO";
    public static final String VEHICLE_NUMBER_THREE = "VEHICLE_NUMBER_THREE";
    public static final String VEHICLE_NUMBER_FOUR = "VEHICLE_NUMBER_FOUR";
    public static final String USER_VEHICLE_DETAILS_ID = "USER_VEHICLE_DETAILS_ID";
    public static final String USER_VEHICLE_DETAILS_SELECTION_ACTIVITY = "USER_VEHICLE_DETAILS_SELECTION_ACTIVITY";
    public static final String ADDRESS_UPDATED = "ADDRESS_UPDATED";

    //Intent
    public static final String INTENT_TYPE = "INTENT_TYPE";
    public static final String USER_VEHICLE_DETAILS_BEAN = "USER_VEHICLE_DETAILS_BEAN";
    public static final String ADD_OR_EDIT_INTENT = "ADD_OR_EDIT_INTENT";
    public static final String INTENT_SOURCE = "INTENT_SOURCE";
    public static final String PAYMENT_INTENT = "PAYMENT_INTENT";
    public static final String AMOUNT_BEAN = "AMOUNT_BEAN";
    public static final String PROFILE_ACTIVITY = "PROFILE_ACTIVITY";

    //Others
    public static final String ARG_SECTION_NUMBER = "ARG_SECTION_NUMBER";
    /**
     * Ten consecutive digits. Commons.isValidContactNumber uses this with find(), so it is not
     * anchored to the whole string.
     */
    public static final String CONTACT_NUMBER_PATTERN = "\\d{10}";
    public static final String HELP_TAP_TARGET_SHOWN = "HELP_TAP_TARGET_SHOWN";

    /**
     * Separator character, a hyphen, for the vehicle-number parts.
     */
    public static final String VEHICLE_NUMBER_SEPARATOR = "-";
    /**
     * The two service ids are strings, not ints, so comparisons against them must use string
     * equality.
     */
    public static final String DRIVER_SERVICE_ID = "9999";
    public static final String AIR_FILLING_SERVICE_ID = "9998";
    public static final String DRIVER_SERVICE_NAME = "DRIVER SERVICE";
    public static final String AIR_FILLING_SERVICE_NAME = "AIR FILLING SERVICE";

    public static final int SPLASH_TIME_OUT = 1500;

    //Freshchat
    public static final String FRESHCHAT_RESTORE_ID = "FRESHCHAT_RESTORE_ID";
    public static final String FRESHCHAT_NOTIFICATION_CONFIG_SET = "FRESHCHAT_NOTIFICATION_CONFIG_SET";

}
