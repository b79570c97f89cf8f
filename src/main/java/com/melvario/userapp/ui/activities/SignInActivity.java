/*
 * Signs a user in with a login id and password. onSignInUserClick checks that both fields are
 * filled and then calls signInUser, which posts a LoginBean through Retrofit. A status of 1 means
 * success: the returned session is saved, the chat and analytics user are updated, and the task is
 * replaced by HomeActivity or AreaActivity. One progressDialog covers the request. signInUser
 * shows it, and every callback path and onDestroy dismiss it. onForgotPasswordClick opens password
 * recovery and prefills the email when the field holds a valid one.
 */
package com.melvario.userapp.ui.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.google.firebase.iid.FirebaseInstanceId;
import com.melvario.userapp.BaseApplication;
import com.melvario.userapp.R;
import com.melvario.userapp.databinding.ActivitySignInBinding;
import com.melvario.userapp.network.models.LoginBean;
import com.melvario.userapp.network.models.LoginResultBean;
import com.melvario.userapp.network.services.UserService;
import com.melvario.userapp.ui.helpers.RetrofitHelper;
import com.melvario.userapp.ui.helpers.SharedPreferencesHelper;
import com.melvario.userapp.ui.utils.Commons;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SignInActivity extends BaseActivity {

    /**
     * Set in onCreate before initViews. Every listener and handler reads the views through it, so
     * none of them may run before setContentView.
     */
    private ActivitySignInBinding signInBinding;

    /**
     * Starts false, so the first tap on the eye icon unmasks the password. Each tap swaps the
     * transformation and icon first, then flips this flag.
     */
    private boolean passwordVisible;

    /**
     * Created once and reused for every attempt. signInUser makes it non-cancelable, so the user
     * can't dismiss it while a request is out.
     */
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        signInBinding = DataBindingUtil.setContentView(this, R.layout.activity_sign_in);

        progressDialog = new ProgressDialog(this);

        initViews();
    }

    @Override
    protected void onDestroy() {
        // A request still out when the screen closes must not leave its dialog showing.
        progressDialog.dismiss();
        super.onDestroy();
    }

    private void initViews() {
        // The underline spans the whole text, from 0 to its length, so the entire label reads as a
        // link.
        SpannableString spannableString = new SpannableString("Forgot Password? Click Here");
        spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        signInBinding.tvForgotPassword.setText(spannableString);

        // A tap on the background, outside any input, hides the soft keyboard using the root's
        // window token.
        signInBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(signInBinding.getRoot().getWindowToken(), 0);
            }
        });

        signInBinding.ivPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null transformation shows plain text. PasswordTransformationMethod masks it
                // again, and the icon is swapped to match.
                if (passwordVisible) {
                    signInBinding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    signInBinding.ivPassword.setImageResource(R.drawable.ic_password_invisible_gray);
                } else {
                    signInBinding.etPassword.setTransformationMethod(null);
                    signInBinding.ivPassword.setImageResource(R.drawable.ic_password_visible_color_primary);
                }
                passwordVisible = !passwordVisible;
            }
        });
    }

    public void onForgotPasswordClick(View view) {
        Intent forgotPasswordIntent = new Intent(SignInActivity.this, ForgotPasswordActivity.class);
        // The email goes along as USER_EMAIL only when Commons.isValidEmail accepts the trimmed
        // text. Otherwise the screen opens with no extra.
        if (Commons.isValidEmail(signInBinding.etEmail.getText().toString().trim())) {
            forgotPasswordIntent.putExtra("USER_EMAIL", signInBinding.etEmail.getText().toString().trim());
        }
        startActivity(forgotPasswordIntent);
    }

    public void onSignInUserClick(View view) {
        // Only emptiness after trimming is checked, in order: login id, then password. The first
        // blank field shows its toast and nothing is sent. No format check is made on the login id
        // here.
        if (TextUtils.isEmpty(signInBinding.etEmail.getText().toString().trim())) {
            Toast.makeText(getApplicationContext(), R.string.invalid_email_or_contact_number, Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(signInBinding.etPassword.getText().toString().trim())) {
            Toast.makeText(getApplicationContext(), R.string.invalid_password, Toast.LENGTH_SHORT).show();
        } else {
            signInUser();
        }
    }

    private void signInUser() {
        // With no network, only the connection_error toast appears. No dialog is shown and no
        // request is made.
        if (isNetworkAvailable()) {
            progressDialog.setMessage("Please wait while we login you.");
            progressDialog.setCancelable(false);
            progressDialog.show();

            // A new service proxy is created on each attempt from the shared Retrofit instance.
            UserService userService = RetrofitHelper.getInstance().getRetrofit().create(UserService.class);
            LoginBean loginBean = new LoginBean();
            loginBean.setLoginId(signInBinding.etEmail.getText().toString().trim());
            // The password is trimmed before sending, so leading or trailing spaces typed by the
            // user are never part of it.
            loginBean.setPassword(signInBinding.etPassword.getText().toString().trim());
            loginBean.setDeviceType("Android");
            loginBean.setAccountType("Email");
            loginBean.setAppVersion(getVersionName());
            loginBean.setFcmToken(FirebaseInstanceId.getInstance().getToken());

            Call<LoginResultBean> loginResultBeanCall = userService.login(loginBean);
            // Retrofit on Android delivers these callbacks on the main thread. That is why the
            // dialog, toasts and startActivity can be called directly here.
            loginResultBeanCall.enqueue(new Callback<LoginResultBean>() {
                @Override
                public void onResponse(Call<LoginResultBean> call, Response<LoginResultBean> response) {
                    LoginResultBean loginResultBean = response.body();
                    // A non-2xx reply or a missing body both count as network_error. Only a parsed
                    // 2xx body reaches the status check.
                    if (response.isSuccessful() && loginResultBean != null) {
                        // Any status other than 1 counts as a rejected login. The server's message
                        // is shown, or something_went_wrong when it is empty.
                        if (loginResultBean.getStatus() == 1) {
                            SharedPreferencesHelper.getInstance(BaseApplication.getInstance()).save(loginResultBean);
                            updateFreshchatUser(loginResultBean);
                            updateMixpanelUser(loginResultBean);
                            mixpanelAPI.track("Sign in completed");
                            Intent intent;
                            // The address flag from the server is stored too, so SplashActivity
                            // sends the user straight to HomeActivity on the next launch.
                            if (loginResultBean.getAddressUpdated()) {
                                SharedPreferencesHelper.getInstance(BaseApplication.getInstance()).setAddressUpdated(true);
                                intent = new Intent(SignInActivity.this, HomeActivity.class);
                            } else {
                                intent = new Intent(SignInActivity.this, AreaActivity.class);
                            }
                            // NEW_TASK with CLEAR_TASK removes this screen and any earlier ones,
                            // so Back can't return to sign-in after a successful login.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            // Dismissing before finish() keeps the dialog from outliving its
                            // window. The analytics flush sends the tracked event before the
                            // screen closes.
                            progressDialog.dismiss();
                            mixpanelAPI.flush();
                            finish();
                        } else {
                            progressDialog.dismiss();
                            if (TextUtils.isEmpty(loginResultBean.getMessage())) {
                                Toast.makeText(getApplicationContext(), R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(getApplicationContext(), loginResultBean.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else {
                        progressDialog.dismiss();
                        Toast.makeText(getApplicationContext(), R.string.network_error, Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<LoginResultBean> call, Throwable t) {
                    // A transport failure, such as no connection or a timeout, shows the same
                    // network_error toast as a bad HTTP reply.
                    progressDialog.dismiss();
                    Toast.makeText(getApplicationContext(), R.string.network_error, Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Toast.makeText(getApplicationContext(), R.string.connection_error, Toast.LENGTH_SHORT).show();
        }
    }
}
