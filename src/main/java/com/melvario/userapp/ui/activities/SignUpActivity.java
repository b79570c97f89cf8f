/*
 * Registers a new account in two server steps. onSignUpUserClick validates the form.
 * isRegisteredEmail then posts the email, and only a status of 1 lets signUpUser post the full
 * User. The non-cancelable progressDialog is shown by isRegisteredEmail and stays up through both
 * requests, and whichever branch ends the flow dismisses it. On success the session is saved, the
 * chat and analytics user are updated, and AreaActivity opens. Every failure branch of signUpUser
 * also logs out of Account Kit. launchAccountKit starts phone verification through Account Kit,
 * and its result comes back in onActivityResult.
 */
package com.melvario.userapp.ui.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.customtabs.CustomTabsIntent;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.facebook.accountkit.Account;
import com.facebook.accountkit.AccountKit;
import com.facebook.accountkit.AccountKitCallback;
import com.facebook.accountkit.AccountKitError;
import com.facebook.accountkit.AccountKitLoginResult;
import com.facebook.accountkit.ui.AccountKitActivity;
import com.facebook.accountkit.ui.AccountKitConfiguration;
import com.facebook.accountkit.ui.LoginType;
import com.google.firebase.iid.FirebaseInstanceId;
import com.melvario.userapp.BaseApplication;
import com.melvario.userapp.R;
import com.melvario.userapp.databinding.ActivitySignUpBinding;
import com.melvario.userapp.network.models.EmailBean;
import com.melvario.userapp.network.models.LoginResultBean;
import com.melvario.userapp.network.models.StatusBean;
import com.melvario.userapp.network.models.User;
import com.melvario.userapp.network.services.UserService;
import com.melvario.userapp.ui.helpers.RetrofitHelper;
import com.melvario.userapp.ui.helpers.SharedPreferencesHelper;
import com.melvario.userapp.ui.utils.Commons;
import com.melvario.userapp.ui.utils.Constants;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SignUpActivity extends BaseActivity {

    private ActivitySignUpBinding signUpBinding;

    /**
     * Starts false, so the first tap on the eye icon shows the password in plain text.
     */
    private boolean passwordVisible;

    /**
     * Shared by launchAccountKit, isRegisteredEmail and signUpUser. Each one only changes the
     * message, so a single dialog spans the whole sign-up.
     */
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        signUpBinding = DataBindingUtil.setContentView(this, R.layout.activity_sign_up);

        progressDialog = new ProgressDialog(this);
        // Set once here, so isRegisteredEmail can show the dialog without repeating it.
        // launchAccountKit sets it again on its own.
        progressDialog.setCancelable(false);

        initViews();
    }

    @Override
    protected void onDestroy() {
        // A request still out when the screen closes must not leave its dialog showing.
        progressDialog.dismiss();
        super.onDestroy();
    }

    private void initViews() {
        // The text is taken from the layout and rewrapped so an underline can cover all of it.
        SpannableString registeredSpannableString = new SpannableString(signUpBinding.tvRegistered.getText());
        registeredSpannableString.setSpan(new UnderlineSpan(), 0, registeredSpannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        signUpBinding.tvRegistered.setText(registeredSpannableString);

        // The span offsets below match this exact text, end-exclusive: 37 to 49 covers "Terms of
        // Use" and 54 to 68 covers "Privacy Policy", which ends the 68-character string. Any
        // change to the wording needs new offsets.
        SpannableString termsOfUseSpannableString = new SpannableString("By creating an account, I accept the Terms of Use and Privacy Policy");
        termsOfUseSpannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Each link opens in a Custom Tab coloured with the app's primary and green
                // colours, so the user stays in an in-app browser.
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder()
                        .setToolbarColor(ContextCompat.getColor(SignUpActivity.this, R.color.color_primary))
                        .setSecondaryToolbarColor(ContextCompat.getColor(SignUpActivity.this, R.color.app_green));
                CustomTabsIntent customTabsIntent = builder.build();
                customTabsIntent.launchUrl(SignUpActivity.this, Uri.parse("http://shop.example/termsandconditions/"));
            }
        }, 37, 49, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        termsOfUseSpannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder()
                        .setToolbarColor(ContextCompat.getColor(SignUpActivity.this, R.color.color_primary))
                        .setSecondaryToolbarColor(ContextCompat.getColor(SignUpActivity.this, R.color.app_green));
                CustomTabsIntent customTabsIntent = builder.build();
                customTabsIntent.launchUrl(SignUpActivity.this, Uri.parse("http://shop.example/privacypolicy/"));
            }
        }, 54, 68, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        signUpBinding.tvTermsOfUse.setText(termsOfUseSpannableString);
        signUpBinding.tvTermsOfUse.setClickable(true);
        // ClickableSpan only gets taps when the TextView uses LinkMovementMethod. Without it the
        // two links would be plain text.
        signUpBinding.tvTermsOfUse.setMovementMethod(LinkMovementMethod.getInstance());

        // A tap on the background hides the soft keyboard.
        signUpBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(signUpBinding.getRoot().getWindowToken(), 0);
            }
        });

        signUpBinding.ivPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The transformation and icon are swapped first, then the flag is flipped to
                // match.
                if (passwordVisible) {
                    signUpBinding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    signUpBinding.ivPassword.setImageResource(R.drawable.ic_password_invisible_gray);
                } else {
                    signUpBinding.etPassword.setTransformationMethod(null);
                    signUpBinding.ivPassword.setImageResource(R.drawable.ic_password_visible_color_primary);
                }
                passwordVisible = !passwordVisible;
            }
        });
    }

    public void onSignUpUserClick(View view) {
        // Checks run in this order: name, password, contact number, email. Only the first failing
        // field gets a toast, and nothing is sent until all four pass.
        if (TextUtils.isEmpty(signUpBinding.etUserName.getText().toString().trim())) {
            Toast.makeText(getApplicationContext(), R.string.invalid_user_name, Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(signUpBinding.etPassword.getText().toString().trim())) {
            Toast.makeText(getApplicationContext(), R.string.invalid_password, Toast.LENGTH_SHORT).show();
        } else if (!signUpBinding.etContactNumber.getText().toString().trim().matches("\\d{10}")) {
            Toast.makeText(getApplicationContext(), R.string.invalid_contact_number, Toast.LENGTH_SHORT).show();
        } else if (!Commons.isValidEmail(signUpBinding.etEmail.getText().toString().trim())) {
            Toast.makeText(getApplicationContext(), R.string.invalid_email, Toast.LENGTH_SHORT).show();
        } else {
            // The network step starts with the email check; signUpUser runs only from its
            // callback.
            isRegisteredEmail(signUpBinding.etEmail.getText().toString().trim());
        }
    }

    public void onSignInUserClick(View view) {
        // This screen is not finished, so Back from sign-in returns here.
        startActivity(new Intent(SignUpActivity.this, SignInActivity.class));
    }

    /**
     * Shows the dialog first, so the user sees progress while the verification screen opens. The
     * requestCode picks the branch in onActivityResult.
     */
    private void launchAccountKit(int requestCode) {
        progressDialog.setMessage("Launching mobile number verification.");
        progressDialog.setCancelable(false);
        progressDialog.show();
        Intent intent = new Intent(SignUpActivity.this, AccountKitActivity.class);
        // Phone-number login that returns an access token rather than an authorization code.
        AccountKitConfiguration.AccountKitConfigurationBuilder configurationBuilder = new AccountKitConfiguration.AccountKitConfigurationBuilder(LoginType.PHONE, AccountKitActivity.ResponseType.TOKEN);
        configurationBuilder.setTitleType(AccountKitActivity.TitleType.APP_NAME);
        // India is the default country, and SMS auto-read is limited to Indian numbers through the
        // whitelist.
        configurationBuilder.setDefaultCountryCode("IN");
        configurationBuilder.setSMSWhitelist(new String[]{"IN"});
        configurationBuilder.setFacebookNotificationsEnabled(true);
        configurationBuilder.setReceiveSMS(true);
        configurationBuilder.setReadPhoneStateEnabled(true);
        intent.putExtra(AccountKitActivity.ACCOUNT_KIT_ACTIVITY_CONFIGURATION, configurationBuilder.build());
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only REQUEST_SIGN_UP is handled. Any other result dismisses the dialog and shows the
        // generic error.
        if (requestCode == Constants.REQUEST_SIGN_UP) {
            // The result is read under the key Account Kit uses for its parcelable result.
            AccountKitLoginResult loginResult = data.getParcelableExtra("account_kit_log_in_result");
            // An error is checked before cancellation. Either one dismisses the dialog and shows a
            // long toast.
            if (loginResult.getError() != null) {
                progressDialog.dismiss();
                Toast.makeText(getApplicationContext(), loginResult.getError().getErrorType().getMessage(), Toast.LENGTH_LONG).show();
            } else if (loginResult.wasCancelled()) {
                progressDialog.dismiss();
                Toast.makeText(getApplicationContext(), "Login Cancelled", Toast.LENGTH_LONG).show();
            } else {
                // On success the dialog stays up with a sign-up message while the current account
                // is fetched. A fetch error shows the Account Kit error text.
                progressDialog.setMessage("Please wait while we sign you up.");
                AccountKit.getCurrentAccount(new AccountKitCallback<Account>() {
                    @Override
                    public void onSuccess(Account account) {
                    }

                    @Override
                    public void onError(AccountKitError error) {
                        Toast.makeText(getApplicationContext(), error.getErrorType().getMessage(), Toast.LENGTH_LONG).show();
                    }
                });
            }
        } else {
            progressDialog.dismiss();
            Toast.makeText(getApplicationContext(), R.string.something_went_wrong, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Shows the dialog and posts only the email. Each outcome other than status 1 dismisses the
     * dialog and shows a toast.
     */
    private void isRegisteredEmail(final String emailId) {
        if (isNetworkAvailable()) {
            // Non-cancelable (see onCreate), so no second sign-up starts while this one runs.
            progressDialog.setMessage("Please wait while we sign you up.");
            progressDialog.show();
            UserService userService = RetrofitHelper.getInstance().getRetrofit().create(UserService.class);
            EmailBean emailBean = new EmailBean();
            emailBean.setEmail(emailId);
            Call<StatusBean> statusBeanCall = userService.isRegisteredEmail(emailBean);
            statusBeanCall.enqueue(new Callback<StatusBean>() {
                @Override
                public void onResponse(Call<StatusBean> call, Response<StatusBean> response) {
                    StatusBean status = response.body();
                    if (response.isSuccessful() && status != null) {
                        // Status 1 passes straight to signUpUser and leaves the dialog showing.
                        // Its callbacks dismiss it.
                        if (status.getStatus() == 1) {
                            signUpUser();
                        } else {
                            progressDialog.dismiss();
                            // Any other status shows the server's message as given, with no
                            // fallback text.
                            Toast.makeText(getApplicationContext(), status.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        progressDialog.dismiss();
                        Toast.makeText(getApplicationContext(), R.string.network_error, Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<StatusBean> call, Throwable t) {
                    progressDialog.dismiss();
                    Toast.makeText(getApplicationContext(), R.string.network_error, Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            // With no network the dialog was never shown here. This branch only logs out of
            // Account Kit and shows the connection_error toast.
            AccountKit.logOut();
            Toast.makeText(getApplicationContext(), R.string.connection_error, Toast.LENGTH_SHORT).show();
        }
    }

    private void signUpUser() {
        // The network is checked again because this runs later, from the email-check callback.
        if (isNetworkAvailable()) {
            UserService userService = RetrofitHelper.getInstance().getRetrofit().create(UserService.class);
            User user = new User();
            user.setUserName(signUpBinding.etUserName.getText().toString().trim());
            // Values are re-read from the form at this point, trimmed the same way they were when
            // validated.
            user.setPassword(signUpBinding.etPassword.getText().toString().trim());
            user.setContactNumber(signUpBinding.etContactNumber.getText().toString().trim());
            user.setEmail(signUpBinding.etEmail.getText().toString().trim());
            user.setDeviceType("Android");
            user.setAccountType("Email");
            user.setAppVersion(getVersionName());
            user.setFcmToken(FirebaseInstanceId.getInstance().getToken());

            Call<LoginResultBean> loginResultBeanCall = userService.signUp(user);
            loginResultBeanCall.enqueue(new Callback<LoginResultBean>() {
                @Override
                public void onResponse(Call<LoginResultBean> call, Response<LoginResultBean> response) {
                    LoginResultBean loginResultBean = response.body();
                    if (response.isSuccessful() && loginResultBean != null) {
                        // Status 1 is the only success. The session is saved before the analytics
                        // calls that use it.
                        if (loginResultBean.getStatus() == 1) {
                            SharedPreferencesHelper.getInstance(BaseApplication.getInstance()).save(loginResultBean);
                            updateFreshchatUser(loginResultBean);
                            updateMixpanelUser(loginResultBean);
                            mixpanelAPI.track("Sign up completed");
                            // There are no task-clearing flags here. finish() removes only this
                            // screen before AreaActivity continues the setup.
                            Intent intent = new Intent(SignUpActivity.this, AreaActivity.class);
                            startActivity(intent);
                            progressDialog.dismiss();
                            mixpanelAPI.flush();
                            finish();
                        } else {
                            // A rejected sign-up logs out of Account Kit, then shows the server's
                            // message, or something_went_wrong when it is empty.
                            AccountKit.logOut();
                            progressDialog.dismiss();
                            if (TextUtils.isEmpty(loginResultBean.getMessage())) {
                                Toast.makeText(getApplicationContext(), R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(getApplicationContext(), loginResultBean.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else {
                        // A non-2xx reply or a missing body gets the same logout and network_error
                        // as a transport failure.
                        AccountKit.logOut();
                        progressDialog.dismiss();
                        Toast.makeText(getApplicationContext(), R.string.network_error, Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<LoginResultBean> call, Throwable t) {
                    AccountKit.logOut();
                    progressDialog.dismiss();
                    Toast.makeText(getApplicationContext(), R.string.network_error, Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            // This branch also dismisses the dialog, because isRegisteredEmail left it showing.
            AccountKit.logOut();
            progressDialog.dismiss();
            Toast.makeText(getApplicationContext(), R.string.connection_error, Toast.LENGTH_SHORT).show();
        }
    }
}
