/*
 * Wraps one private SharedPreferences file, "SHARED_PREFERENCES", which holds the signed-in user's
 * profile, a Freshchat restore id and several flags. getInstance(Context) opens the file on first
 * call and keeps it in a static field, so every instance method depends on that call having run.
 * Setters write with apply(), which updates the in-memory copy at once and persists to disk in the
 * background. String getters return null and Boolean getters return false for unset keys.
 */
package com.melvario.userapp.ui.helpers;

import android.content.Context;
import android.content.SharedPreferences;

import com.melvario.userapp.network.models.LoginResultBean;

public class SharedPreferencesHelper {
    private static SharedPreferencesHelper sharedPreferencesHelper = null;
    private static SharedPreferences sharedPreferences;

    private SharedPreferencesHelper() {
    }

    /**
     * Only the first call's context is used to open the file; contexts passed in later calls are
     * ignored.
     */
    public static synchronized SharedPreferencesHelper getInstance(Context context) {
        if (sharedPreferencesHelper == null) {
            sharedPreferencesHelper = new SharedPreferencesHelper();
            sharedPreferences = context.getSharedPreferences("SHARED_PREFERENCES", Context.MODE_PRIVATE);
        }
        return sharedPreferencesHelper;
    }

    public void setUserId(String userId) {
        // MyInstanceIDListenerService reads this same file and USER_ID key directly, and
        // RetrofitHelper uses getUserId() for its header, so the file name and key must stay as
        // they are.
        sharedPreferences.edit().putString("USER_ID", userId).apply();
    }

    public String getUserId() {
        return sharedPreferences.getString("USER_ID", null);
    }

    public void setName(String name) {
        sharedPreferences.edit().putString("USER_NAME", name).apply();
    }

    public String getName() {
        return sharedPreferences.getString("USER_NAME", null);
    }

    public void setEmail(String email) {
        sharedPreferences.edit().putString("USER_EMAIL", email).apply();
    }

    public String getEmail() {
        return sharedPreferences.getString("USER_EMAIL", null);
    }

    public void setContactNumber(String contactNumber) {
        sharedPreferences.edit().putString("USER_CONTACT_NUMBER", contactNumber).apply();
    }

    public String getContactNumber() {
        return sharedPreferences.getString("USER_CONTACT_NUMBER", null);
    }

    /**
     * Returns false until setFreshchatNotificationConfig has stored a value.
     */
    public Boolean getFreshchatNotificationConfig() {
        return sharedPreferences.getBoolean("FRESHCHAT_NOTIFICATION_CONFIG_SET", false);
    }

    public void setFreshchatNotificationConfig(Boolean config) {
        sharedPreferences.edit().putBoolean("FRESHCHAT_NOTIFICATION_CONFIG_SET", config).apply();
    }

    public void setRestoreId(String restoreID) {
        sharedPreferences.edit().putString("FRESHCHAT_RESTORE_ID", restoreID).apply();
    }

    public String getRestoreId() {
        return sharedPreferences.getString("FRESHCHAT_RESTORE_ID", null);
    }

    public Boolean getHelpTapTargetShown() {
        return sharedPreferences.getBoolean("HELP_TAP_TARGET_SHOWN", false);
    }

    public void setHelpTapTargetShown(Boolean isShown) {
        sharedPreferences.edit().putBoolean("HELP_TAP_TARGET_SHOWN", isShown).apply();
    }

    public Boolean getAddressUpdated() {
        return sharedPreferences.getBoolean("ADDRESS_UPDATED", false);
    }

    public void setAddressUpdated(Boolean isShown) {
        sharedPreferences.edit().putBoolean("ADDRESS_UPDATED", isShown).apply();
    }

    public String getContactUsNumber() {
        return sharedPreferences.getString("CONTACT_US_NUMBER", null);
    }

    public void setContactUsNumber(String contactUsNumber) {
        sharedPreferences.edit().putString("CONTACT_US_NUMBER", contactUsNumber).apply();
    }

    /**
     * All four profile keys are written through one editor and applied together. A null field in
     * the bean removes its key, because putString with null acts as remove.
     */
    public void save(LoginResultBean loginResultBean) {
        sharedPreferences.edit()
                .putString("USER_ID", loginResultBean.getUserId())
                .putString("USER_NAME", loginResultBean.getUserName())
                .putString("USER_EMAIL", loginResultBean.getEmail())
                .putString("USER_CONTACT_NUMBER", loginResultBean.getContactNumber())
                .apply();
    }

    /**
     * Removes every key in the file, not only the profile. The Freshchat restore id, the
     * contact-us number and the tap-target and address flags are cleared too.
     */
    public void clear() {
        sharedPreferences.edit().clear().apply();
    }
}
