package com.facebook.accountkit.ui;

import android.app.Activity;

/**
 * Stand-in for Account Kit's verification screen, with the names SignUpActivity passes to it.
 */
public class AccountKitActivity extends Activity {
    public static final String ACCOUNT_KIT_ACTIVITY_CONFIGURATION = "AccountKitConfiguration";

    public enum ResponseType {
        TOKEN
    }

    public enum TitleType {
        APP_NAME
    }
}
