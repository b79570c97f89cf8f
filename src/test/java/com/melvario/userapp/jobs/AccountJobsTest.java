/*
 * Drives the launch, sign-up, sign-in and forgot-password screens under Robolectric and checks
 * where each screen leads and what it stores. Session state is read and written through
 * SharedPreferencesHelper on the test application, so every assertion sees what the screens wrote.
 * The splash helper runs the looper for a fixed delay and returns whatever the splash started.
 * This lets the launch test call it three times while it adds session fields one by one.
 */
package com.melvario.userapp.jobs;

import android.app.Activity;
import android.content.Intent;

import com.melvario.userapp.AppTestCase;
import com.melvario.userapp.R;
import com.melvario.userapp.ui.activities.AreaActivity;
import com.melvario.userapp.ui.activities.ForgotPasswordActivity;
import com.melvario.userapp.ui.activities.HomeActivity;
import com.melvario.userapp.ui.activities.SignInActivity;
import com.melvario.userapp.ui.activities.SignUpActivity;
import com.melvario.userapp.ui.activities.SplashActivity;
import com.melvario.userapp.ui.helpers.SharedPreferencesHelper;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

/**
 * Launch, sign up, sign in and forgot password.
 */
public class AccountJobsTest extends AppTestCase {

    /**
     * Starts a new splash screen and advances the main looper by 1.5 seconds of fake time, so
     * routing posted within that window runs. It returns the Intent the splash started, or null if
     * it started none by then.
     */
    private Intent afterSplash() {
        SplashActivity splash = start(SplashActivity.class);
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        return Shadows.shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void launchRoutesBySession() {
        // With no stored user id the splash goes to sign-up. The next steps add a user id, then
        // the address flag, and each added field moves the target one step on: first area
        // selection, then home.
        assertEquals(SignUpActivity.class.getName(), afterSplash().getComponent().getClassName());
        SharedPreferencesHelper.getInstance(RuntimeEnvironment.getApplication()).setUserId("1");
        assertEquals(AreaActivity.class.getName(), afterSplash().getComponent().getClassName());
        SharedPreferencesHelper.getInstance(RuntimeEnvironment.getApplication()).setAddressUpdated(true);
        assertEquals(HomeActivity.class.getName(), afterSplash().getComponent().getClassName());
    }

    @Test
    public void signUpStoresTheSessionAndAsksForTheArea() {
        SignUpActivity signUp = start(SignUpActivity.class);
        type(signUp, R.id.et_user_name, "Ravi Kumar");
        type(signUp, R.id.et_password, "secret1");
        type(signUp, R.id.et_contact_number, "9123456789");
        type(signUp, R.id.et_email, "ravi@example.com");
        click(signUp, R.id.btn_sign_up);
        // Sign-up answers asynchronously, so the test waits until the screen finishes before
        // reading where it went.
        waitFor(signUp::isFinishing);

        follow(signUp, AreaActivity.class);
        SharedPreferencesHelper session = SharedPreferencesHelper.getInstance(RuntimeEnvironment.getApplication());
        // Only the presence of a user id is checked, not its value. The email must be exactly the
        // one typed.
        assertNotNull(session.getUserId());
        assertEquals("ravi@example.com", session.getEmail());
    }

    @Test
    public void signInByNumberOpensHome() {
        SignInActivity signIn = start(SignInActivity.class);
        // The contact number goes into the email field, and with the seeded password it signs in
        // as user id 1.
        type(signIn, R.id.et_email, "9876543210");
        type(signIn, R.id.et_password, "asha1234");
        click(signIn, R.id.btn_sign_in);
        waitFor(signIn::isFinishing);

        follow(signIn, HomeActivity.class);
        assertEquals("1", SharedPreferencesHelper.getInstance(RuntimeEnvironment.getApplication()).getUserId());
        // The request, password and all, stays out of the device log.
        for (ShadowLog.LogItem log : ShadowLog.getLogs()) {
            // The message itself is the failure text, so a failing run shows the log line that
            // held the password.
            assertFalse(log.msg, log.msg.contains("asha1234"));
        }
    }

    @Test
    public void forgotPasswordMailsTheTypedEmail() {
        SignInActivity signIn = start(SignInActivity.class);
        type(signIn, R.id.et_email, "asha@example.com");
        // The email typed on sign-in carries over to the forgot-password screen, as the next
        // assertion reads back.
        click(signIn, R.id.tv_forgot_password);
        ForgotPasswordActivity forgot = follow(signIn, ForgotPasswordActivity.class);
        assertEquals("asha@example.com", text(forgot, R.id.et_email));

        click(forgot, R.id.btn_send_password);
        waitForToast(string(R.string.password_sent));
        // The backend records each reset request under sentPasswordMails. Its string form must be
        // a JSON array holding only the typed address.
        assertEquals("[\"asha@example.com\"]", backend.store().get("sentPasswordMails").toString());
    }
}
