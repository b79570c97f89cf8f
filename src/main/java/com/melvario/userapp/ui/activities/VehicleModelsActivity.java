/*
 * Shows the vehicle models of one brand in a list and returns the picked model to the calling
 * screen. onCreate reads the brand id and name from the intent extras, titles the toolbar, and
 * calls getVehicleModels. That method's callback stores the response in vehicleModelsMaster and
 * calls initViews to fill the list. The picked model is held in two fields filled through public
 * setters, and the adapter is handed this activity. selectVehicleModel or the done menu item then
 * returns those values as RESULT_OK extras and closes the screen. A missing extra or no network
 * closes the screen at once with a toast.
 */
package com.melvario.userapp.ui.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.melvario.userapp.R;
import com.melvario.userapp.databinding.ActivityVehicleModelsBinding;
import com.melvario.userapp.network.models.IdBean;
import com.melvario.userapp.network.models.VehicleModelsMaster;
import com.melvario.userapp.network.services.VehicleModelService;
import com.melvario.userapp.ui.adapters.VehicleModelsAdapter;
import com.melvario.userapp.ui.helpers.RetrofitHelper;
import com.melvario.userapp.ui.utils.Commons;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VehicleModelsActivity extends BaseActivity {

    private ProgressDialog progressDialog;
    /**
     * Last parsed response. It is null until the request returns, and null again when the body is
     * empty, so the callback checks it before initViews reads it.
     */
    private VehicleModelsMaster vehicleModelsMaster;
    private ActivityVehicleModelsBinding vehicleModelsBinding;
    /**
     * Picked model, set only through the public setters. Both stay null until then, and a result
     * carries them only when both are non-empty.
     */
    private String vehicleModelId, vehicleModelName;
    private RequestManager requestManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        vehicleModelsBinding = DataBindingUtil.setContentView(this, R.layout.activity_vehicle_models);

        setSupportActionBar(vehicleModelsBinding.appBar.toolbar);
        progressDialog = new ProgressDialog(this);
        requestManager = Glide.with(this);

        // Getting intent extras
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("VEHICLE_BRAND_ID") && getIntent().getExtras().containsKey("VEHICLE_BRAND_NAME")) {
            String vehicleBrandId = getIntent().getExtras().getString("VEHICLE_BRAND_ID");
            if (getSupportActionBar() != null) {
                // The title joins the brand name with a fixed suffix, e.g. "Brand A" gives "Brand
                // A - Vehicle Models".
                getSupportActionBar().setTitle(getIntent().getExtras().getString("VEHICLE_BRAND_NAME") + " - " + "Vehicle Models");
            }
            getVehicleModels (vehicleBrandId);
        } else {
            // Without both extras there is no brand to load, so the screen closes instead of
            // staying empty.
            Toast.makeText(getApplicationContext(), R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // A request still out when the screen closes must not leave its dialog showing.
        progressDialog.dismiss();
        super.onDestroy();
    }

    /**
     * Runs only from the status-1 branch of the callback, after vehicleModelsMaster is set. When
     * Commons.isEmpty reports the model list empty, no adapter is attached and the list shows
     * nothing, but the dialog is still dismissed.
     */
    private void initViews () {
        if (!Commons.isEmpty(vehicleModelsMaster.getVehicleModelBeans())) {
            // The list's own size does not depend on its items, which lets the RecyclerView skip
            // relayout of itself when items change.
            vehicleModelsBinding.rvVehicleModels.setHasFixedSize(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            vehicleModelsBinding.rvVehicleModels.setLayoutManager(layoutManager);
            VehicleModelsAdapter vehicleModelsAdapter = new VehicleModelsAdapter(this, vehicleModelsMaster.getVehicleModelBeans());
            vehicleModelsBinding.rvVehicleModels.setAdapter(vehicleModelsAdapter);
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getApplicationContext(), DividerItemDecoration.VERTICAL);
            dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.bg_recycler_view_separator));
            vehicleModelsBinding.rvVehicleModels.addItemDecoration(dividerItemDecoration);
        }
        progressDialog.dismiss();
    }

    /**
     * Gives the same result as the done menu item. It reports RESULT_OK even when nothing was
     * picked; then the intent carries no extras, so the caller has to check for them.
     */
    public void selectVehicleModel () {
        Intent intent = new Intent();
        if (!TextUtils.isEmpty(vehicleModelId) && !TextUtils.isEmpty(vehicleModelName)) {
            intent.putExtra("VEHICLE_MODEL_ID", vehicleModelId);
            intent.putExtra("VEHICLE_MODEL_NAME", vehicleModelName);
        }
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    public ActivityVehicleModelsBinding getVehicleModelsBinding() {
        return vehicleModelsBinding;
    }

    public void setVehicleModelId(String vehicleModelId) {
        this.vehicleModelId = vehicleModelId;
    }

    public void setVehicleModelName(String vehicleModelName) {
        this.vehicleModelName = vehicleModelName;
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The back arrow is set up here each time the options menu is created.
        Commons.showBackActionBar(this);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Done builds the same result as selectVehicleModel. The home item closes without setting
        // a result, so the caller receives the default RESULT_CANCELED.
        if (item.getItemId() == R.id.action_done) {
            Intent intent = new Intent();
            if (!TextUtils.isEmpty(vehicleModelId) && !TextUtils.isEmpty(vehicleModelName)) {
                intent.putExtra("VEHICLE_MODEL_ID", vehicleModelId);
                intent.putExtra("VEHICLE_MODEL_NAME", vehicleModelName);
            }
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Returns true for every item, so no menu item reaches the superclass handler.
        return true;
    }

    // Web service methods
    private void getVehicleModels (String vehicleBrandId) {
        // Without network the screen closes, since it has nothing to show without the list.
        if (isNetworkAvailable()) {
            progressDialog.setMessage("Fetching vehicle models.");
            // Not cancelable, so the user cannot dismiss it while the request is out; each
            // callback branch dismisses it.
            progressDialog.setCancelable(false);
            progressDialog.show();

            VehicleModelService vehicleModelService = RetrofitHelper.getInstance().getRetrofit().create(VehicleModelService.class);
            Call<VehicleModelsMaster> vehicleModelsMasterCall = vehicleModelService.findByVehicleBrand(new IdBean(vehicleBrandId));
            vehicleModelsMasterCall.enqueue(new Callback<VehicleModelsMaster>() {
                @Override
                public void onResponse(Call<VehicleModelsMaster> call, Response<VehicleModelsMaster> response) {
                    // The body is assigned before the check, so an error response can leave the
                    // field null.
                    vehicleModelsMaster = response.body();
                    if (response.isSuccessful() && vehicleModelsMaster != null) {
                        // Only status 1 fills the list. Any other status shows the response
                        // message, or the generic string when that message is empty.
                        if (vehicleModelsMaster.getStatus() == 1) {
                            initViews();
                            progressDialog.dismiss();
                        } else {
                            progressDialog.dismiss();
                            if (TextUtils.isEmpty(vehicleModelsMaster.getMessage())) {
                                Toast.makeText(getApplicationContext(), R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(getApplicationContext(), vehicleModelsMaster.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else {
                        progressDialog.dismiss();
                        Toast.makeText(getApplicationContext(), R.string.network_error, Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<VehicleModelsMaster> call, Throwable e) {
                    // Failure (no response at all) and an unsuccessful response both show the same
                    // network error, but the screen stays open.
                    progressDialog.dismiss();
                    Toast.makeText(getApplicationContext(), R.string.network_error, Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Toast.makeText(getApplicationContext(), R.string.connection_error, Toast.LENGTH_SHORT).show();
            finish();
        }
    }
}
