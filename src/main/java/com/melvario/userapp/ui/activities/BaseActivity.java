/*
 * Common base for the app's activities, supplying shared lifecycle setup and helpers that
 * subclasses call. Every activity gets a Calligraphy-wrapped context, a MixpanelAPI instance
 * created in onCreate and flushed in onDestroy, and a default menu that maps the home item to
 * finish. Subclasses call isNetworkAvailable before requests, call logout to clear stored data and
 * restart at SignUpActivity, and call the two update methods to push a logged-in user's details to
 * Freshchat and Mixpanel. updateFreshchatUser also registers restoreIdBroadcastReceiver, which
 * saves Freshchat's restore id through SharedPreferencesHelper so a later updateFreshchatUser call
 * can pass it to identifyUser.
 */
package com.melvario.userapp.ui.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import com.facebook.accountkit.AccountKit;
import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.FreshchatUser;
import com.google.firebase.iid.FirebaseInstanceId;
import com.melvario.userapp.BaseApplication;
import com.melvario.userapp.R;
import com.melvario.userapp.network.models.LoginResultBean;
import com.melvario.userapp.ui.helpers.RetrofitHelper;
import com.melvario.userapp.ui.helpers.SharedPreferencesHelper;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class BaseActivity extends AppCompatActivity {
    /**
     * Public so subclasses and their callbacks can track events; it stays null until onCreate
     * runs.
     */
    public MixpanelAPI mixpanelAPI;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mixpanelAPI = MixpanelAPI.getInstance(getApplicationContext(), "");
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with Calligraphy, so views inflated by this activity go through
        // its wrapped context.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // Returns false both when there is no active network and when one exists but is not
        // connected.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public void logout(Context context) {
        AccountKit.logOut();
        // Clears every key in the SHARED_PREFERENCES file, not just login fields.
        SharedPreferences auth = getSharedPreferences("SHARED_PREFERENCES", MODE_PRIVATE);
        auth.edit().clear().apply();
        RetrofitHelper.getInstance().reset();
        Intent intent = new Intent(context, SignUpActivity.class);
        // CLEAR_TASK together with NEW_TASK drops every activity in the task, so pressing back
        // from SignUpActivity cannot return to a logged-in screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    public String getVersionName() {
        PackageInfo pInfo = null;
        // Returned unchanged if the package lookup throws NameNotFoundException, which is only
        // logged.
        String version = "1.0";
        try {
            pInfo = this.getPackageManager().getPackageInfo(
                    this.getPackageName(), 0);
            version = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return version;
    }

    public void updateFreshchatUser(LoginResultBean loginResultBean) {
        FreshchatUser freshchatUser = Freshchat.getInstance(getApplicationContext()).getUser();
        freshchatUser.setFirstName(loginResultBean.getUserName());
        freshchatUser.setEmail(loginResultBean.getEmail());
        // The contact number is passed as the local part, with +91 fixed as the country code.
        freshchatUser.setPhone("+91", loginResultBean.getContactNumber());
        Freshchat.getInstance(getApplicationContext()).setUser(freshchatUser);
        // Identifies the user with a null restore id first; the call further down repeats this
        // with the saved id when there is one.
        Freshchat.getInstance(getApplicationContext()).identifyUser(loginResultBean.getUserId(), null);

        Map<String, String> userProperties = new HashMap<>();

        userProperties.put("Id", loginResultBean.getUserId());
        userProperties.put("Account Type", "Email");

        // Gives Freshchat the current Firebase instance token for push delivery.
        Freshchat.getInstance(getApplicationContext()).setPushRegistrationToken(FirebaseInstanceId.getInstance().getToken());
        Freshchat.getInstance(getApplicationContext()).setUserProperties(userProperties);

        // A restore id saved by restoreIdBroadcastReceiver during an earlier login is passed back
        // to identifyUser for the same user id.
        if (!TextUtils.isEmpty(SharedPreferencesHelper.getInstance(BaseApplication.getInstance()).getRestoreId())) {
            Freshchat.getInstance(getApplicationContext()).identifyUser(loginResultBean.getUserId(), SharedPreferencesHelper.getInstance(BaseApplication.getInstance()).getRestoreId());
        }

        IntentFilter intentFilter = new IntentFilter("com.freshchat.consumer.sdk.UserRestoreIdGenerated");
        // Registered with the application's LocalBroadcastManager; when Freshchat broadcasts a
        // newly generated restore id, the receiver stores it.
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(restoreIdBroadcastReceiver, intentFilter);
    }

    public void updateMixpanelUser(LoginResultBean loginResultBean) {
        // alias links the user id to the current anonymous distinct id, so it must run before
        // identify switches the distinct id to the user id.
        mixpanelAPI.alias(loginResultBean.getUserId(), mixpanelAPI.getDistinctId());
        mixpanelAPI.identify(loginResultBean.getUserId());
        mixpanelAPI.getPeople().identify(loginResultBean.getUserId());
        mixpanelAPI.getPeople().set("Id", loginResultBean.getUserId());
        mixpanelAPI.getPeople().set("$first_name", loginResultBean.getUserName());
        mixpanelAPI.getPeople().set("$email", loginResultBean.getEmail());
        mixpanelAPI.getPeople().set("$phone", loginResultBean.getContactNumber());
        mixpanelAPI.getPeople().set("Account Type", "Email");
        mixpanelAPI.getPeople().setPushRegistrationId(FirebaseInstanceId.getInstance().getToken());
        // Super properties are attached by Mixpanel to every later event tracked through this
        // instance.
        JSONObject mixpanelAPIAppProperties = new JSONObject();
        try {
            mixpanelAPIAppProperties.put("USER_ID", loginResultBean.getUserId());
            mixpanelAPIAppProperties.put("USER_NAME", loginResultBean.getUserName());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        mixpanelAPI.registerSuperProperties(mixpanelAPIAppProperties);
    }

    protected void overridePendingTransitionEnter() {
        // Slide used when moving forward to a new screen; the exit variant slides in the opposite
        // direction.
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
    }

    protected void overridePendingTransitionExit() {
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }

    /**
     * Ignores the intent's contents and reads the restore id from the Freshchat user, then saves
     * it for the next login.
     */
    BroadcastReceiver restoreIdBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String restoreId = Freshchat.getInstance(getApplicationContext()).getUser().getRestoreId();
            SharedPreferencesHelper.getInstance(BaseApplication.getInstance()).setRestoreId(restoreId);
        }

    };

    @Override
    protected void onDestroy() {
        // Sends queued Mixpanel events before the activity goes away.
        mixpanelAPI.flush();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating anything, so the menu is shown and subclasses only add
        // things such as the back arrow.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The home or up item closes the activity; every other item falls through to the default
        // handling.
        if (id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
