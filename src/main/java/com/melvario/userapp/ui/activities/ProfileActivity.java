package com.melvario.userapp.ui.activities;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.melvario.userapp.BaseApplication;
import com.melvario.userapp.R;
import com.melvario.userapp.databinding.ActivityProfileBinding;
import com.melvario.userapp.network.models.StatusBean;
import com.melvario.userapp.network.models.UserBean;
import com.melvario.userapp.network.models.UserProfileBean;
import com.melvario.userapp.network.services.UserService;
import com.melvario.userapp.ui.dialogs.UpdateContactNumberDialog;
import com.melvario.userapp.ui.dialogs.UpdateEmailDialog;
import com.melvario.userapp.ui.helpers.RetrofitHelper;
import com.melvario.userapp.ui.utils.Commons;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the user passed in the USER_BEAN extra and sends email or contact number changes through
 * updateProfile. A successful change is kept in userBean's email and contact number.
 */
public class ProfileActivity extends BaseActivity {

    //Data variable
    private UserBean userBean;

    //UI variables
    private ActivityProfileBinding profileBinding;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Getting reference to activity.
        profileBinding = DataBindingUtil.setContentView(this, R.layout.activity_profile);
        setSupportActionBar(profileBinding.appBar.toolbar);

        //Initializing progress dialog.
        progressDialog = new ProgressDialog(this);

        //Initializing data variable.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("USER_BEAN")) {
            userBean = (UserBean) getIntent().getExtras().getSerializable("USER_BEAN");
        } else {
            // Without a USER_BEAN extra there is nothing to show, so the screen closes. The return
            // keeps initViews from reading a null userBean.
            Toast.makeText(getApplicationContext(), R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        //Initializing views.
        initViews();
    }

    @Override
    protected void onDestroy() {
        // A request still out when the screen closes must not leave its dialog showing.
        progressDialog.dismiss();
        super.onDestroy();
    }

    /**
     * This method initializes UI views and show user basic details.
     */
    private void initViews() {
        profileBinding.tvUserName.setText(userBean.getUserName());
        profileBinding.tvEmail.setText(userBean.getEmail());
        profileBinding.tvContactNumber.setText(userBean.getContactNumber());

        // Empty or null address parts show "NA" instead of a blank field. Name, email and number
        // are set as they come.
        profileBinding.tvBlockValue.setText(TextUtils.isEmpty(userBean.getBlockName()) ? "NA" : userBean.getBlockName());
        profileBinding.tvFlatValue.setText(TextUtils.isEmpty(userBean.getFlat()) ? "NA" : userBean.getFlat());
        profileBinding.tvBuildingNameValue.setText(TextUtils.isEmpty(userBean.getBuildingName()) ? "NA" : userBean.getBuildingName());
    }

    public void onEditEmailClick(View view) {
        new UpdateEmailDialog(this).show();
    }

    public void onEditContactNumberClick(View view) {
        new UpdateContactNumberDialog(this).show();
    }

    public void onEditAddressClick(View view) {
        new AlertDialog.Builder(this).setTitle(R.string.dialog_update_address)
                .setMessage(R.string.dialog_update_address_message)
                .setPositiveButton(R.string.dialog_positive_text, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // INTENT_SOURCE tells AreaActivity it was opened from this screen. When a
                        // new intent arrives here, onNewIntent expects FLAT, BUILDING_NAME and
                        // BLOCK_NAME extras.
                        Intent areaIntent = new Intent(ProfileActivity.this, AreaActivity.class);
                        areaIntent.putExtra("INTENT_SOURCE", "PROFILE_ACTIVITY");
                        startActivity(areaIntent);
                    }
                }).setNegativeButton(R.string.dialog_negative_text, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).show();
    }

    public void updateEmail(String updatedEmail) {
        // The request is a copy built from userBean, so every other field goes out with the values
        // held there.
        UserProfileBean userProfileBean = new UserProfileBean(userBean);
        userProfileBean.setEmail(updatedEmail);
        updateProfile(userProfileBean);
    }

    public void updateContactNumber(String updatedContactNumber) {
        UserProfileBean userProfileBean = new UserProfileBean(userBean);
        userProfileBean.setContactNumber(updatedContactNumber);
        updateProfile(userProfileBean);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // FLAT and BUILDING_NAME must be present, and BLOCK_NAME sets the Block line. Otherwise the
        // labels stay unchanged and a generic error is shown. Only the labels change, so later
        // profile requests still send the address held in userBean.
        if (intent.getExtras() != null && intent.getExtras().containsKey("BUILDING_NAME") && intent.getExtras().containsKey("FLAT")) {
            profileBinding.tvFlatValue.setText(intent.getExtras().getString("FLAT"));
            profileBinding.tvBuildingNameValue.setText(intent.getExtras().getString("BUILDING_NAME"));
            profileBinding.tvBlockValue.setText(intent.getExtras().getString("BLOCK_NAME"));
        } else {
            Toast.makeText(getApplicationContext(), R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        Commons.showBackActionBar(this);

        getMenuInflater().inflate(R.menu.profile, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_update_password) {
            startActivity(new Intent(ProfileActivity.this, UpdatePasswordActivity.class));
        }

        return super.onOptionsItemSelected(item);
    }

    private void updateProfile(final UserProfileBean userProfileBean) {
        // Without a connection no request is made and no dialog is shown.
        if (isNetworkAvailable()) {
            progressDialog.setMessage("Please wait while update your details.");
            progressDialog.show();
            Call<StatusBean> call = RetrofitHelper.getInstance().getRetrofit().create(UserService.class).updateProfile(userProfileBean);
            call.enqueue(new Callback<StatusBean>() {
                @Override
                public void onResponse(Call<StatusBean> call, Response<StatusBean> response) {
                    StatusBean statusBean = response.body();
                    if (response.isSuccessful() && statusBean != null) {
                        // Status 1 counts as success. The labels are then refreshed from the bean
                        // that was sent, not from the response, and home is marked for reloading.
                        // Any other status shows the server's message, or a generic one when that
                        // message is empty.
                        if (statusBean.getStatus() == 1) {
                            //Updating Profile activity with updated details.
                            profileBinding.tvUserName.setText(userProfileBean.getUserName());
                            profileBinding.tvEmail.setText(userProfileBean.getEmail());
                            profileBinding.tvContactNumber.setText(userProfileBean.getContactNumber());
                            userBean.setEmail(userProfileBean.getEmail());
                            userBean.setContactNumber(userProfileBean.getContactNumber());

                            //Setting reload home.
                            BaseApplication.getInstance().setReloadHome(true);

                            //Removing progress dialog.
                            progressDialog.dismiss();
                            //Showing appropriate message from server.
                            Toast.makeText(getApplicationContext(), statusBean.getMessage(), Toast.LENGTH_LONG).show();
                        } else {
                            //Removing progress dialog.
                            progressDialog.dismiss();
                            //Showing appropriate message from server.
                            if (TextUtils.isEmpty(statusBean.getMessage())) {
                                Toast.makeText(getApplicationContext(), R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(getApplicationContext(), statusBean.getMessage(), Toast.LENGTH_SHORT).show();
                            }

                        }
                    } else {
                        //Removing progress dialog.
                        progressDialog.dismiss();
                        // A non-2xx reply or an empty body is treated like a network error.
                        Toast.makeText(getApplicationContext(), R.string.network_error, Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<StatusBean> call, Throwable t) {
                    //Removing progress dialog.
                    progressDialog.dismiss();
                    Toast.makeText(getApplicationContext(), R.string.network_error, Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Toast.makeText(getApplicationContext(), R.string.connection_error, Toast.LENGTH_SHORT).show();
        }
    }
}
