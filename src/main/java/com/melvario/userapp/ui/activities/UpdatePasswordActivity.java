/*
 * Lets the user whose id is kept in shared preferences change their password. The click handler
 * checks the three fields in turn and, only when all pass, sends the current password, the trimmed
 * new password and that user id to the user service. The request runs asynchronously through
 * Retrofit. One progress dialog is shown before the request is queued and is dismissed in every
 * branch of the callback, and also when the activity is destroyed. A server status of 1 counts as
 * success and closes the screen; any other outcome keeps the screen open and shows a toast
 * explaining the error.
 */
package com.melvario.userapp.ui.activities;

import android.app.ProgressDialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.widget.Toast;

import com.melvario.userapp.BaseApplication;
import com.melvario.userapp.R;
import com.melvario.userapp.databinding.ActivityUpdatePasswordBinding;
import com.melvario.userapp.network.models.StatusBean;
import com.melvario.userapp.network.models.UpdatePasswordBean;
import com.melvario.userapp.network.services.UserService;
import com.melvario.userapp.ui.helpers.FontsHelper;
import com.melvario.userapp.ui.helpers.RetrofitHelper;
import com.melvario.userapp.ui.helpers.SharedPreferencesHelper;
import com.melvario.userapp.ui.utils.Commons;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpdatePasswordActivity extends BaseActivity {

    /**
     * Binding for the layout set in onCreate; every view access goes through it, so it must exist
     * before initViews or any click handler runs.
     */
    private ActivityUpdatePasswordBinding updatePasswordBinding;
    /**
     * One dialog reused for each request; it is created in onCreate, so it already exists when
     * onDestroy dismisses it.
     */
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updatePasswordBinding = DataBindingUtil.setContentView(this, R.layout.activity_update_password);
        setSupportActionBar(updatePasswordBinding.appBar.toolbar);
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

        // The same typeface from the FontsHelper singleton is applied to the three input layouts
        // and to the confirmation field.
        updatePasswordBinding.tilCurrentPassword.setTypeface(FontsHelper.getInstance(BaseApplication.getInstance()).getJosefinSansRegular());
        updatePasswordBinding.tilNewPassword.setTypeface(FontsHelper.getInstance(BaseApplication.getInstance()).getJosefinSansRegular());
        updatePasswordBinding.tilConfirmNewPassword.setTypeface(FontsHelper.getInstance(BaseApplication.getInstance()).getJosefinSansRegular());
        updatePasswordBinding.etConfirmNewPassword.setTypeface(FontsHelper.getInstance(BaseApplication.getInstance()).getJosefinSansRegular());
    }

    /**
     * The first failing check wins and shows exactly one toast: empty current password, then empty
     * new password, then a missing or mismatched confirmation. Each value is trimmed first, so a
     * field holding only spaces counts as empty, and a new password "abc " with confirmation "abc"
     * passes.
     */
    public void onUpdatePasswordClick(View view) {


        if (TextUtils.isEmpty(updatePasswordBinding.etCurrentPassword.getText().toString().trim())) {

            Toast.makeText(getApplicationContext(), R.string.invalid_old_password, Toast.LENGTH_SHORT).show();

        } else {

            if (TextUtils.isEmpty(updatePasswordBinding.etNewPassword.getText().toString().trim())) {

                Toast.makeText(getApplicationContext(), R.string.invalid_new_password, Toast.LENGTH_SHORT).show();

            } else {


                if (TextUtils.isEmpty(updatePasswordBinding.etConfirmNewPassword.getText().toString().trim()) || !updatePasswordBinding.etNewPassword.getText().toString().trim().equals(updatePasswordBinding.etConfirmNewPassword.getText().toString().trim())) {

                    Toast.makeText(getApplicationContext(), R.string.password_mismatch, Toast.LENGTH_SHORT).show();

                } else {

                    updatePassword();

                }
            }

        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        Commons.showBackActionBar(this);
        return super.onCreateOptionsMenu(menu);
    }


    private void updatePassword() {

        // With no network only a toast is shown; the dialog is never opened, so nothing is left to
        // dismiss.
        if (isNetworkAvailable()) {

            progressDialog.setMessage("Please wait while update your password.");
            progressDialog.show();

            UserService userService = RetrofitHelper.getInstance().getRetrofit().create(UserService.class);

            UpdatePasswordBean updatePassword = new UpdatePasswordBean();
            // The current password is sent exactly as typed, without trimming, although the check
            // above tested its trimmed form.
            updatePassword.setCurrentPassword(updatePasswordBinding.etCurrentPassword.getText().toString());
            // Trimmed, as the confirmation check compares it.
            updatePassword.setNewPassword(updatePasswordBinding.etNewPassword.getText().toString().trim());
            updatePassword.setUserId(SharedPreferencesHelper.getInstance(BaseApplication.getInstance()).getUserId());

            userService.updatePassword(updatePassword).enqueue(new Callback<StatusBean>() {
                @Override
                public void onResponse(Call<StatusBean> call, Response<StatusBean> response) {

                    StatusBean responseBean = response.body();

                    // Only a parsed body is inspected for its status; an HTTP error code or an
                    // empty body falls through to the network error toast.
                    if (response.isSuccessful() && responseBean != null) {

                        // Status 1 is the only success value: the server's message is shown as a
                        // long toast and finish() returns to the previous screen.
                        if (responseBean.getStatus() == 1) {

                            progressDialog.dismiss();

                            Toast.makeText(getApplicationContext(), responseBean.getMessage(), Toast.LENGTH_LONG).show();

                            finish();

                        } else {

                            progressDialog.dismiss();

                            // A failure status that comes with an empty message falls back to the
                            // generic text.
                            if (TextUtils.isEmpty(responseBean.getMessage())) {
                                Toast.makeText(getApplicationContext(), R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(getApplicationContext(), responseBean.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else {
                        progressDialog.dismiss();
                        Toast.makeText(getApplicationContext(), R.string.network_error, Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<StatusBean> call, Throwable t) {
                    // Reached when the request gets no response at all; it is handled like a bad
                    // response.
                    progressDialog.dismiss();
                    Toast.makeText(getApplicationContext(), R.string.network_error, Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Toast.makeText(getApplicationContext(), R.string.connection_error, Toast.LENGTH_SHORT).show();
        }
    }

}
