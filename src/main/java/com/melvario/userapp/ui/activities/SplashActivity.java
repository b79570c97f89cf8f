/*
 * Shows the splash layout and, once, sets up chat notifications, guarded by a flag saved in
 * preferences. After Constants.SPLASH_TIME_OUT it routes by saved state. A stored user id leads to
 * HomeActivity or AreaActivity depending on the address flag. No user id leads to SignUpActivity.
 */
package com.melvario.userapp.ui.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.FreshchatNotificationConfig;
import com.melvario.userapp.BaseApplication;
import com.melvario.userapp.R;
import com.melvario.userapp.databinding.ActivitySplashBinding;
import com.melvario.userapp.ui.helpers.SharedPreferencesHelper;
import com.melvario.userapp.ui.utils.Constants;

public class SplashActivity extends BaseActivity {

    private ActivitySplashBinding splashBinding;
    /**
     * Created with the activity on the main thread, so the delayed routing runs on the UI thread.
     * onDestroy clears it.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        splashBinding = DataBindingUtil.setContentView(this, R.layout.activity_splash);

        // Read once here and captured by the runnable. A sign-in during the delay would not change
        // where the user is sent.
        final String userId = SharedPreferencesHelper.getInstance(BaseApplication.getInstance()).getUserId();

        // The flag is saved right after the config is applied, so later launches skip this block.
        if (!SharedPreferencesHelper.getInstance(BaseApplication.getInstance()).getFreshchatNotificationConfig()) {
            final FreshchatNotificationConfig freshchatNotificationConfig = new FreshchatNotificationConfig()
                    .setNotificationSoundEnabled(true)
                    .setLargeIcon(R.drawable.ic_notification_large)
                    .launchActivityOnFinish(HomeActivity.class.getName())
                    .setPriority(NotificationCompat.PRIORITY_HIGH);
            Freshchat.getInstance(getApplicationContext()).setNotificationConfig(freshchatNotificationConfig);
            SharedPreferencesHelper.getInstance(BaseApplication.getInstance()).setFreshchatNotificationConfig(true);
        }

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent;
                // TextUtils.isEmpty treats both null and "" as signed out, which routes to
                // SignUpActivity.
                if (!TextUtils.isEmpty(userId)) {
                    if (SharedPreferencesHelper.getInstance(BaseApplication.getInstance()).getAddressUpdated())
                        intent = new Intent(SplashActivity.this, HomeActivity.class);
                    else
                        intent = new Intent(SplashActivity.this, AreaActivity.class);
                } else {
                    intent = new Intent(SplashActivity.this, SignUpActivity.class);
                }

                startActivity(intent);
                // Finishing removes the splash from the back stack, so Back from the next screen
                // does not show it again.
                finish();
            }
        }, Constants.SPLASH_TIME_OUT);
    }

    @Override
    protected void onDestroy() {
        // Leaving during the delay opens no screen afterwards.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
