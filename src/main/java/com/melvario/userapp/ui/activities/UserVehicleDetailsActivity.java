/*
 * Shows the user's saved vehicle details for one vehicle type and lets each entry be edited,
 * deleted or used to place a subscription, and lets new entries be added. Ids from the starting
 * intent are kept in fields and passed on to the screens opened from here. A flag records whether
 * the screen was started from the vehicle service details screen, and that flag decides how adding
 * works. The list is fetched in onCreate, again in every onResume, and after a successful delete;
 * each successful fetch replaces the held master object and rebuilds the list through initViews. A
 * single non-cancelable progress dialog is shared by fetching and deleting, and finding no network
 * during either closes the screen.
 */
package com.melvario.userapp.ui.activities;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.melvario.userapp.R;
import com.melvario.userapp.databinding.ActivityUserVehicleDetailsBinding;
import com.melvario.userapp.network.models.IdBean;
import com.melvario.userapp.network.models.StatusBean;
import com.melvario.userapp.network.models.UserVehicleDetailsBean;
import com.melvario.userapp.network.models.UserVehicleDetailsMaster;
import com.melvario.userapp.network.services.UserVehicleDetailsService;
import com.melvario.userapp.ui.adapters.UserVehicleDetailsAdapter;
import com.melvario.userapp.ui.dialogs.VehicleTypeDialog;
import com.melvario.userapp.ui.helpers.RetrofitHelper;
import com.melvario.userapp.ui.utils.Commons;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserVehicleDetailsActivity extends BaseActivity {

    private ActivityUserVehicleDetailsBinding userVehicleDetailsBinding;
    /**
     * Last response body from a fetch, assigned before its status is checked; initViews reads its
     * list and is only called after a status of 1.
     */
    private UserVehicleDetailsMaster userVehicleDetailsMaster;
    /**
     * Copied from the intent extras; all three stay null unless every one of those extras was
     * present, and they are forwarded unchanged to the screens opened from here.
     */
    private String vehicleTypeId;
    private String vehicleServiceId;
    private String subscriptionTypeId;
    /**
     * True only when the three ids were present and INTENT_SOURCE named the vehicle service
     * details screen; it picks the add path in onOptionsItemSelected.
     */
    private boolean serviceDetailsIntent;
    private ProgressDialog progressDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userVehicleDetailsBinding = DataBindingUtil.setContentView(this, R.layout.activity_user_vehicle_details);
        setSupportActionBar(userVehicleDetailsBinding.appBar.toolbar);
        progressDialog = new ProgressDialog(this);
        // Non-cancelable, so the user cannot close it while a fetch or delete runs; only the
        // callbacks and onDestroy dismiss it.
        progressDialog.setCancelable(false);

        // Either all three ids are read or none is, which keeps the fields consistent with one
        // another.
        if (getIntent().getExtras() != null &&
                getIntent().getExtras().containsKey("VEHICLE_SERVICE_ID") &&
                getIntent().getExtras().containsKey("SUBSCRIPTION_TYPE_ID") &&
                getIntent().getExtras().containsKey("VEHICLE_TYPE_ID")) {

            vehicleServiceId = getIntent().getExtras().getString("VEHICLE_SERVICE_ID");
            subscriptionTypeId = getIntent().getExtras().getString("SUBSCRIPTION_TYPE_ID");
            vehicleTypeId = getIntent().getExtras().getString("VEHICLE_TYPE_ID");

            if (getIntent().getExtras().containsKey("INTENT_SOURCE") && "VEHICLE_SERVICE_DETAILS_ACTIVITY".equals(getIntent().getExtras().getString("INTENT_SOURCE"))) {
                serviceDetailsIntent = true;
            }

        }

        // Runs even when the extras were missing; in that case the request carries a null vehicle
        // type id.
        fetchUserVehicleDetails(vehicleTypeId);
    }

    @Override
    protected void onDestroy() {
        // A request still out when the screen closes must not leave its dialog showing.
        progressDialog.dismiss();
        super.onDestroy();
    }

    private void initViews() {

        // An empty list hides the RecyclerView instead of attaching an empty adapter.
        if (!Commons.isEmpty(userVehicleDetailsMaster.getUserVehicleDetailsBeans())) {

            userVehicleDetailsBinding.rvVehicleDetails.setHasFixedSize(true);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            userVehicleDetailsBinding.rvVehicleDetails.setLayoutManager(linearLayoutManager);

            // A new adapter is attached on every load, replacing the previous one rather than
            // updating it.
            UserVehicleDetailsAdapter userVehicleDetailsAdapter = new UserVehicleDetailsAdapter(this, userVehicleDetailsMaster.getUserVehicleDetailsBeans());
            userVehicleDetailsBinding.rvVehicleDetails.setAdapter(userVehicleDetailsAdapter);

            // One divider serves every later load of the list.
            if (userVehicleDetailsBinding.rvVehicleDetails.getItemDecorationCount() == 0) {
                DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getApplicationContext(), DividerItemDecoration.VERTICAL);
                dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.bg_recycler_view_separator));
                userVehicleDetailsBinding.rvVehicleDetails.addItemDecoration(dividerItemDecoration);
            }

            userVehicleDetailsBinding.rvVehicleDetails.setVisibility(View.VISIBLE);

        } else {
            userVehicleDetailsBinding.rvVehicleDetails.setVisibility(View.GONE);
        }

    }

    /**
     * Passes the chosen record together with the vehicle type and the add-or-edit flag; when this
     * screen comes back, onResume refreshes the list.
     */
    public void onEditVehicleDetailsClick(UserVehicleDetailsBean userVehicleDetailsBean) {
        Intent intent = new Intent(this, UserVehicleDetailsSelectionActivity.class);
        intent.putExtra("VEHICLE_TYPE_ID", vehicleTypeId);
        intent.putExtra("ADD_OR_EDIT_INTENT", true);
        intent.putExtra("USER_VEHICLE_DETAILS_BEAN", userVehicleDetailsBean);
        startActivity(intent);
    }

    /**
     * Deletion happens only after the user confirms. The id is final so the positive button's
     * listener can capture it, and the negative button just closes the dialog.
     */
    public void onDeleteVehicleDetailsClick(final String userVehicleDetailsId) {

        new AlertDialog.Builder(this)
                .setTitle(R.string.dialog_delete_vehicle_details)
                .setMessage(R.string.dialog_delete_user_vehicle_details)
                .setPositiveButton(R.string.dialog_positive_text, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        deleteUserVehicleDetails(userVehicleDetailsId);
                    }
                })
                .setNegativeButton(R.string.dialog_negative_text, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Forwards the service and subscription ids received at start, together with the chosen
     * vehicle's id and its running subscriptions list.
     */
    public void openPlaceSubscriptionActivity(UserVehicleDetailsBean userVehicleDetailsBean) {
        Intent intent = new Intent(this, PlaceSubscriptionActivity.class);
        intent.putExtra("VEHICLE_SERVICE_ID", vehicleServiceId);
        intent.putExtra("SUBSCRIPTION_TYPE_ID", subscriptionTypeId);
        intent.putExtra("USER_VEHICLE_DETAILS_ID", userVehicleDetailsBean.getUserVehicleDetailsId());
        intent.putStringArrayListExtra("RUNNING_SUBSCRIPTIONS", userVehicleDetailsBean.getRunningSubscriptions());
        startActivity(intent);
    }

    /**
     * Unlike the edit path, no record is passed here, only the type and the add-or-edit flag.
     */
    public void openUserVehicleDetailsSelectionActivity(String vehicleTypeId) {
        Intent intent = new Intent(this, UserVehicleDetailsSelectionActivity.class);
        intent.putExtra("ADD_OR_EDIT_INTENT", true);
        intent.putExtra("VEHICLE_TYPE_ID", vehicleTypeId);
        startActivity(intent);
    }


    public boolean isServiceDetailsIntent() {
        return serviceDetailsIntent;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Goes back through onBackPressed before the default up handling runs.
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the list each time the screen returns to the front, so changes made in screens
        // opened from here show up on return.
        fetchUserVehicleDetails(vehicleTypeId);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        Commons.showBackActionBar(this);
        getMenuInflater().inflate(R.menu.user_vehicle_details, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // When started from the service details screen, the three ids go straight to the selection
        // screen; otherwise a VehicleTypeDialog is shown first.
        if (item.getItemId() == R.id.action_add) {

            if (serviceDetailsIntent) {

                Intent intent = new Intent(this, UserVehicleDetailsSelectionActivity.class);
                intent.putExtra("VEHICLE_SERVICE_ID", vehicleServiceId);
                intent.putExtra("SUBSCRIPTION_TYPE_ID", subscriptionTypeId);
                intent.putExtra("VEHICLE_TYPE_ID", vehicleTypeId);
                startActivity(intent);

            } else {
                VehicleTypeDialog vehicleTypeDialog = new VehicleTypeDialog(this);
                vehicleTypeDialog.show();
            }

        } else if (item.getItemId() == android.R.id.home) {
            finish();
        }

        // Every item, including ones not handled above, is reported as consumed and is never
        // passed to the superclass.
        return true;
    }


    private void fetchUserVehicleDetails(String vehicleTypeId) {

        // Without network nothing is requested: a toast is shown and the activity finishes.
        if (isNetworkAvailable()) {

            progressDialog.setMessage("Please wait while we fetch vehicle details.");
            progressDialog.show();

            UserVehicleDetailsService userVehicleDetailsService = RetrofitHelper.getInstance().getRetrofit().create(UserVehicleDetailsService.class);

            // The vehicle type id is wrapped in an IdBean and sent as the request body of
            // findByUser.
            userVehicleDetailsService.findByUser(new IdBean(vehicleTypeId)).enqueue(new Callback<UserVehicleDetailsMaster>() {
                @Override
                public void onResponse(Call<UserVehicleDetailsMaster> call, Response<UserVehicleDetailsMaster> response) {

                    // Assigned before any check, so a failed or empty response also overwrites the
                    // previous result.
                    userVehicleDetailsMaster = response.body();

                    if (response.isSuccessful() && userVehicleDetailsMaster != null) {

                        if (userVehicleDetailsMaster.getStatus() == 1) {

                            // The list is rebuilt before the dialog is dismissed, so the dialog
                            // stays up during the rebuild.
                            initViews();
                            progressDialog.dismiss();


                        } else {
                            // When status is not 1 display error message.
                            progressDialog.dismiss();

                            if (TextUtils.isEmpty(userVehicleDetailsMaster.getMessage())) {
                                Toast.makeText(getApplicationContext(), R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(getApplicationContext(), userVehicleDetailsMaster.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else {
                        // When server responds with an error or an empty body.
                        progressDialog.dismiss();
                        Toast.makeText(getApplicationContext(), R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
                    }

                }

                @Override
                public void onFailure(Call<UserVehicleDetailsMaster> call, Throwable t) {
                    progressDialog.dismiss();
                    // A request that gets no response shows the same generic message as a bad
                    // response.
                    Toast.makeText(getApplicationContext(), R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
                }
            });

        } else {
            Toast.makeText(getApplicationContext(), R.string.connection_error, Toast.LENGTH_SHORT).show();
            finish();
        }

    }

    /**
     * Called from the confirmation dialog's positive button with the id of the chosen record.
     */
    private void deleteUserVehicleDetails(String userVehicleDetailsId) {

        if (isNetworkAvailable()) {

            progressDialog.setMessage("Please wait while we delete vehicle details.");
            progressDialog.show();

            UserVehicleDetailsService userVehicleDetailsService = RetrofitHelper.getInstance().getRetrofit().create(UserVehicleDetailsService.class);

            // The record id is wrapped in an IdBean and sent to the delete call.
            userVehicleDetailsService.delete(new IdBean(userVehicleDetailsId)).enqueue(new Callback<StatusBean>() {
                @Override
                public void onResponse(Call<StatusBean> call, Response<StatusBean> response) {

                    StatusBean statusBean = response.body();

                    if (response.isSuccessful() && statusBean != null) {

                        if (statusBean.getStatus() == 1) {

                            // Reloads the list from the server so the deleted entry disappears,
                            // rather than removing it locally. The reload shows the dialog again.
                            progressDialog.dismiss();
                            fetchUserVehicleDetails(vehicleTypeId);

                        } else {
                            // When status is not 1 display error message.
                            progressDialog.dismiss();

                            if (TextUtils.isEmpty(statusBean.getMessage())) {
                                Toast.makeText(getApplicationContext(), R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(getApplicationContext(), statusBean.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else {
                        // When server responds with an error or an empty body.
                        progressDialog.dismiss();
                        Toast.makeText(getApplicationContext(), R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
                    }

                }

                @Override
                public void onFailure(Call<StatusBean> call, Throwable t) {
                    progressDialog.dismiss();
                    Toast.makeText(getApplicationContext(), R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
                }
            });


        } else {
            Toast.makeText(getApplicationContext(), R.string.connection_error, Toast.LENGTH_SHORT).show();
            // As with fetching, finding no network closes the screen even though the list is still
            // on display.
            finish();
        }

    }
}
