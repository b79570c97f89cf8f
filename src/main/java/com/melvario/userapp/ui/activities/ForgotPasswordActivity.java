/*
 * Asks the server to email the user's password to an address they enter. onCreate fills the field
 * from an optional USER_EMAIL extra, and initViews makes taps on the background hide the keyboard.
 * onSendPasswordClick checks the trimmed address and passes it to sendPassword, which posts it and
 * closes the screen once the server reports success.
 */
package com.melvario.userapp.ui.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.melvario.userapp.R;
import com.melvario.userapp.databinding.ActivityForgotPasswordBinding;
import com.melvario.userapp.network.models.EmailBean;
import com.melvario.userapp.network.models.StatusBean;
import com.melvario.userapp.network.services.UserService;
import com.melvario.userapp.ui.helpers.RetrofitHelper;
import com.melvario.userapp.ui.utils.Commons;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgotPasswordActivity extends BaseActivity {

    private ActivityForgotPasswordBinding forgotPasswordBinding;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        forgotPasswordBinding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_password);

        // Made non-cancelable in sendPassword, just before it is first shown.
        progressDialog = new ProgressDialog(this);

        // The extra is optional; an absent or empty value leaves the field as the layout has it.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("USER_EMAIL")) {
            String email = getIntent().getExtras().getString("USER_EMAIL");
            if (!TextUtils.isEmpty(email))
                forgotPasswordBinding.etEmail.setText(email);
        }

        initViews();
    }

    @Override
    protected void onDestroy() {
        // A request still out when the screen closes must not leave its dialog showing.
        progressDialog.dismiss();
        super.onDestroy();
    }

    private void initViews() {
        // Tapping outside the input hides the keyboard
        forgotPasswordBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(forgotPasswordBinding.getRoot().getWindowToken(), 0);
            }
        });
    }

    public void onSendPasswordClick(View view) {
        // The address is trimmed before both the check and the request, so leading or trailing
        // spaces do not fail validation.
        if (Commons.isValidEmail(forgotPasswordBinding.etEmail.getText().toString().trim())) {
            sendPassword(forgotPasswordBinding.etEmail.getText().toString().trim());
        } else {
            Toast.makeText(getApplicationContext(), R.string.invalid_email, Toast.LENGTH_SHORT).show();
        }
    }

    private void sendPassword(String email) {
        // Without a connection only a toast is shown, and the screen stays open for another try.
        if (isNetworkAvailable()) {
            progressDialog.setMessage("Sending password to your registered email.");
            progressDialog.setCancelable(false);
            progressDialog.show();

            EmailBean emailBean = new EmailBean();
            emailBean.setEmail(email);

            RetrofitHelper.getInstance().getRetrofit().create(UserService.class).sendPassword(emailBean).
                    enqueue(new Callback<StatusBean>() {
                        @Override
                        public void onResponse(Call<StatusBean> call, Response<StatusBean> response) {
                            StatusBean statusBean = response.body();
                            if (response.isSuccessful() && statusBean != null) {
                                // Status 1 means the request was accepted; the success toast shows
                                // and the screen closes.
                                if (statusBean.getStatus() == 1) {
                                    progressDialog.dismiss();
                                    Toast.makeText(getApplicationContext(), R.string.password_sent, Toast.LENGTH_SHORT).show();
                                    finish();
                                } else {
                                    // A rejection shows the server's message when it is not empty,
                                    // else a generic error, and the screen stays open so the
                                    // address can be corrected.
                                    progressDialog.dismiss();
                                    if (TextUtils.isEmpty(statusBean.getMessage()))
                                        Toast.makeText(getApplicationContext(), R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
                                    else
                                        Toast.makeText(getApplicationContext(), statusBean.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                // A failed HTTP status or an empty body is reported as a network
                                // error, the same as a transport failure in onFailure.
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
            Toast.makeText(getApplicationContext(), R.string.connection_error, Toast.LENGTH_SHORT).show();
        }
    }
}
