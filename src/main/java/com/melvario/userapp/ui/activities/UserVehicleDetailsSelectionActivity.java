/*
 * Keeps one UserVehicleDetailsBean as the form's state. onCreate takes it from the extras or
 * starts a blank one, the brand and model pickers write their results into it through
 * onActivityResult, and onDoneClick copies the typed number and lot into it before save sends it.
 * The user's address is fetched on its own and is only shown. The service and subscription type
 * ids are passed through unchanged.
 */
package com.melvario.userapp.ui.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.melvario.userapp.R;
import com.melvario.userapp.databinding.ActivityUserVehicleDetailsSelectionBinding;
import com.melvario.userapp.network.models.DataUpdateBean;
import com.melvario.userapp.network.models.HomeBean;
import com.melvario.userapp.network.models.UserBean;
import com.melvario.userapp.network.models.UserVehicleDetailsBean;
import com.melvario.userapp.network.services.HomeService;
import com.melvario.userapp.network.services.UserVehicleDetailsService;
import com.melvario.userapp.ui.helpers.RetrofitHelper;
import com.melvario.userapp.ui.utils.Commons;
import com.melvario.userapp.ui.utils.Constants;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The vehicle form: brand (VehicleBrandsActivity), model (VehicleModelsActivity), the vehicle
 * number in four parts and the parking lot, beside the user's building and flat. An edit starts
 * filled from USER_VEHICLE_DETAILS_BEAN. After a save, add-or-edit mode (ADD_OR_EDIT_INTENT) goes
 * back to the vehicle list; from service details it goes on to PlaceSubscriptionActivity.
 */
public class UserVehicleDetailsSelectionActivity extends BaseActivity {

    private ActivityUserVehicleDetailsSelectionBinding selectionBinding;
    private ProgressDialog progressDialog;
    /**
     * The one record being edited. It is the body of the save call, so every change on screen must
     * reach it before save runs.
     */
    private UserVehicleDetailsBean userVehicleDetailsBean;
    /**
     * Only passed on to PlaceSubscriptionActivity; it is null when the extra is absent.
     */
    private String vehicleServiceId;
    private String subscriptionTypeId;
    /**
     * False when the key is missing, so a start without ADD_OR_EDIT_INTENT goes on to
     * PlaceSubscriptionActivity after a save.
     */
    private boolean addOrEditIntent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned binding gives the layout's views as fields, such as appBar and
        // etVehicleBrand, which the rest of the class uses.
        selectionBinding = DataBindingUtil.setContentView(this, R.layout.activity_user_vehicle_details_selection);
        setSupportActionBar(selectionBinding.appBar.toolbar);
        progressDialog = new ProgressDialog(this);
        // The dialog can't be cancelled, so the form stays blocked while a save is running; each
        // reply path dismisses it.
        progressDialog.setCancelable(false);

        // With no extras an empty Bundle is used, so the getString calls below return null and
        // getBoolean returns false instead of failing.
        Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        vehicleServiceId = extras.getString("VEHICLE_SERVICE_ID");
        subscriptionTypeId = extras.getString("SUBSCRIPTION_TYPE_ID");
        addOrEditIntent = extras.getBoolean("ADD_OR_EDIT_INTENT");
        // An edit passes the saved vehicle in; otherwise a blank record with every field null is
        // created.
        if (extras.containsKey("USER_VEHICLE_DETAILS_BEAN")) {
            userVehicleDetailsBean = (UserVehicleDetailsBean) extras.getSerializable("USER_VEHICLE_DETAILS_BEAN");
        } else {
            userVehicleDetailsBean = new UserVehicleDetailsBean();
        }
        // A vehicle type given in the extras overrides the one in the passed bean; an absent or
        // empty value leaves the bean's type alone.
        if (!TextUtils.isEmpty(extras.getString("VEHICLE_TYPE_ID"))) {
            userVehicleDetailsBean.setVehicleTypeId(extras.getString("VEHICLE_TYPE_ID"));
        }

        // initViews reads userVehicleDetailsBean, so it must run after the bean is set up above.
        initViews();
        fetchUserAddress();
    }

    @Override
    protected void onDestroy() {
        // A request still out when the screen closes must not leave its dialog showing.
        progressDialog.dismiss();
        super.onDestroy();
    }

    private void initViews() {
        selectionBinding.etVehicleBrand.setText(userVehicleDetailsBean.getVehicleBrandName());
        selectionBinding.etVehicleModel.setText(userVehicleDetailsBean.getVehicleModelName());
        selectionBinding.etParkingLotNumber.setText(userVehicleDetailsBean.getParkingLotNumber());
        if (!TextUtils.isEmpty(userVehicleDetailsBean.getVehicleNumber())) {
            // The limit of 4 caps the result at four parts, one per box, so the loop can't index
            // past numberViews.
            String[] parts = userVehicleDetailsBean.getVehicleNumber().split(Constants.VEHICLE_NUMBER_SEPARATOR, 4);
            EditText[] numberViews = getVehicleNumberViews();
            // The loop walks the parts, not the views, so a number with fewer parts fills only the
            // first boxes.
            for (int i = 0; i < parts.length; i++) {
                numberViews[i].setText(parts[i]);
            }
        }

        selectionBinding.etVehicleBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(UserVehicleDetailsSelectionActivity.this, VehicleBrandsActivity.class);
                // The brand list is scoped to the bean's vehicle type, which is null if neither
                // the passed bean nor the extras set one.
                intent.putExtra("VEHICLE_TYPE_ID", userVehicleDetailsBean.getVehicleTypeId());
                startActivityForResult(intent, Constants.REQUEST_SELECT_VEHICLE_BRAND);
            }
        });
        selectionBinding.etVehicleModel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A model list needs a brand id, so without one the picker isn't opened.
                if (TextUtils.isEmpty(userVehicleDetailsBean.getVehicleBrandId())) {
                    Toast.makeText(getApplicationContext(), R.string.invalid_vehicle_brand, Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent(UserVehicleDetailsSelectionActivity.this, VehicleModelsActivity.class);
                intent.putExtra("VEHICLE_BRAND_ID", userVehicleDetailsBean.getVehicleBrandId());
                intent.putExtra("VEHICLE_BRAND_NAME", userVehicleDetailsBean.getVehicleBrandName());
                startActivityForResult(intent, Constants.REQUEST_SELECT_VEHICLE_MODEL);
            }
        });
    }

    private EditText[] getVehicleNumberViews() {
        return new EditText[]{selectionBinding.etVehicleNumberOne, selectionBinding.etVehicleNumberTwo,
                selectionBinding.etVehicleNumberThree, selectionBinding.etVehicleNumberFour};
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or a result with no extras, leaves the bean unchanged.
        if (resultCode != Activity.RESULT_OK || data == null || data.getExtras() == null) {
            return;
        }
        // The request code tells which picker replied, and the key check ignores a result that has
        // no id.
        if (requestCode == Constants.REQUEST_SELECT_VEHICLE_BRAND && data.getExtras().containsKey("VEHICLE_BRAND_ID")) {
            userVehicleDetailsBean.setVehicleBrandId(data.getStringExtra("VEHICLE_BRAND_ID"));
            userVehicleDetailsBean.setVehicleBrandName(data.getStringExtra("VEHICLE_BRAND_NAME"));
            // A model belongs to one brand, so a new brand clears it.
            userVehicleDetailsBean.setVehicleModelId(null);
            userVehicleDetailsBean.setVehicleModelName(null);
            selectionBinding.etVehicleBrand.setText(userVehicleDetailsBean.getVehicleBrandName());
            selectionBinding.etVehicleModel.setText(null);
        } else if (requestCode == Constants.REQUEST_SELECT_VEHICLE_MODEL && data.getExtras().containsKey("VEHICLE_MODEL_ID")) {
            userVehicleDetailsBean.setVehicleModelId(data.getStringExtra("VEHICLE_MODEL_ID"));
            userVehicleDetailsBean.setVehicleModelName(data.getStringExtra("VEHICLE_MODEL_NAME"));
            selectionBinding.etVehicleModel.setText(userVehicleDetailsBean.getVehicleModelName());
        }
    }

    /**
     * Checks the four number boxes first, then the brand, then the model, and shows only the first
     * problem as a toast. Only when all checks pass are the number and lot written into the bean
     * and save called.
     */
    public void onDoneClick(View view) {
        StringBuilder vehicleNumber = new StringBuilder();
        for (EditText numberView : getVehicleNumberViews()) {
            String part = numberView.getText().toString().trim();
            // An empty box stops everything before the brand and model are checked.
            if (TextUtils.isEmpty(part)) {
                Toast.makeText(getApplicationContext(), R.string.invalid_vehicle_number, Toast.LENGTH_SHORT).show();
                return;
            }
            // Each part is trimmed and upper-cased, and the separator goes only between parts. For
            // example, boxes holding "ab ", "12", "cd" and "3456" give AB, 12, CD and 3456 joined
            // by the separator, with none before the first part.
            vehicleNumber.append(vehicleNumber.length() == 0 ? "" : Constants.VEHICLE_NUMBER_SEPARATOR).append(part.toUpperCase());
        }
        if (TextUtils.isEmpty(userVehicleDetailsBean.getVehicleBrandId())) {
            Toast.makeText(getApplicationContext(), R.string.invalid_vehicle_brand, Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(userVehicleDetailsBean.getVehicleModelId())) {
            Toast.makeText(getApplicationContext(), R.string.invalid_vehicle_model, Toast.LENGTH_SHORT).show();
        } else {
            // The bean is changed only after every check has passed, so a failed check leaves its
            // stored number as it was.
            userVehicleDetailsBean.setVehicleNumber(vehicleNumber.toString());
            // The parking lot isn't checked; it is saved trimmed, even when empty.
            userVehicleDetailsBean.setParkingLotNumber(selectionBinding.etParkingLotNumber.getText().toString().trim());
            save();
        }
    }

    /**
     * Shows the building, block and flat that the server holds for the user.
     */
    private void fetchUserAddress() {
        // Without a network the address box simply stays empty, and no message is shown.
        if (isNetworkAvailable()) {
            RetrofitHelper.getInstance().getRetrofit().create(HomeService.class).getHome().enqueue(new Callback<HomeBean>() {
                @Override
                public void onResponse(Call<HomeBean> call, Response<HomeBean> response) {
                    HomeBean homeBean = response.body();
                    // Only a successful reply with status 1 fills the address; any other reply
                    // leaves the box as it was.
                    if (response.isSuccessful() && homeBean != null && homeBean.getStatus() == 1) {
                        UserBean userBean = homeBean.getUserBean();
                        // For example, building "Tower A", block "B" and flat "12" show as "Tower
                        // A - B 12".
                        selectionBinding.etBuildingAndFlat.setText(userBean.getBuildingName() + " - " + userBean.getBlockName() + " " + userBean.getFlat());
                    }
                }

                @Override
                public void onFailure(Call<HomeBean> call, Throwable t) {
                }
            });
        }
    }

    /**
     * Sends the whole bean; the server's reply decides whether the screen closes or stays open
     * with a toast.
     */
    private void save() {
        if (isNetworkAvailable()) {
            // The dialog is shown before enqueue and each callback dismisses it first, so it can't
            // stay up after a reply.
            progressDialog.setMessage("Saving vehicle details.");
            progressDialog.show();
            UserVehicleDetailsService userVehicleDetailsService = RetrofitHelper.getInstance().getRetrofit().create(UserVehicleDetailsService.class);
            userVehicleDetailsService.save(userVehicleDetailsBean).enqueue(new Callback<DataUpdateBean>() {
                @Override
                public void onResponse(Call<DataUpdateBean> call, Response<DataUpdateBean> response) {
                    progressDialog.dismiss();
                    DataUpdateBean dataUpdateBean = response.body();
                    // A reply that isn't an HTTP success, or has no body, counts as a network
                    // error; only a parsed body has its status checked.
                    if (response.isSuccessful() && dataUpdateBean != null) {
                        if (dataUpdateBean.getStatus() == 1) {
                            // The id sent on comes from the reply, not the bean, because a new
                            // vehicle has no id until it is saved.
                            if (!addOrEditIntent) {
                                Intent intent = new Intent(UserVehicleDetailsSelectionActivity.this, PlaceSubscriptionActivity.class);
                                intent.putExtra("VEHICLE_SERVICE_ID", vehicleServiceId);
                                intent.putExtra("SUBSCRIPTION_TYPE_ID", subscriptionTypeId);
                                intent.putExtra("USER_VEHICLE_DETAILS_ID", dataUpdateBean.getUserVehicleDetailsId());
                                startActivity(intent);
                            }
                            // finish runs in both modes, after startActivity, so this form doesn't
                            // stay on the back stack.
                            finish();
                        } else if (TextUtils.isEmpty(dataUpdateBean.getMessage())) {
                            Toast.makeText(getApplicationContext(), R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(getApplicationContext(), dataUpdateBean.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), R.string.network_error, Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<DataUpdateBean> call, Throwable t) {
                    // A transport failure shows the same network_error as an unusable reply.
                    progressDialog.dismiss();
                    Toast.makeText(getApplicationContext(), R.string.network_error, Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            // Nothing is sent, and the dialog is never shown.
            Toast.makeText(getApplicationContext(), R.string.connection_error, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        Commons.showBackActionBar(this);
        return super.onCreateOptionsMenu(menu);
    }
}
