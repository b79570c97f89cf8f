/*
 * Reads the vehicle type id from the launching intent and asks the server for that type's brands
 * while a progress dialog that can't be cancelled blocks the screen. A reply with status 1 fills
 * the RecyclerView through VehicleBrandsAdapter, which gets this activity and the Glide request
 * manager. Any other outcome only shows a toast and leaves the screen open. A missing id or no
 * network finishes at once without a result, so the caller sees RESULT_CANCELED. The brand id and
 * name come in through the public setters and leave through selectVehicleBrand.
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
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.melvario.userapp.R;
import com.melvario.userapp.databinding.ActivityVehicleBrandsBinding;
import com.melvario.userapp.network.models.IdBean;
import com.melvario.userapp.network.models.VehicleBrandsMaster;
import com.melvario.userapp.network.services.VehicleBrandService;
import com.melvario.userapp.ui.adapters.VehicleBrandsAdapter;
import com.melvario.userapp.ui.helpers.RetrofitHelper;
import com.melvario.userapp.ui.utils.Commons;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the vehicle brands of one vehicle type ("VEHICLE_TYPE_ID") and hands the chosen brand back
 * to the caller through setResult, as VehicleModelsActivity does for models.
 */
public class VehicleBrandsActivity extends BaseActivity {

    /**
     * Created in onCreate. The request shows it, and both callbacks and onDestroy dismiss it.
     */
    private ProgressDialog progressDialog;
    /**
     * Holds the last response body, or null when the reply had none. initViews is reached only
     * after its status was checked.
     */
    private VehicleBrandsMaster vehicleBrandsMaster;
    private ActivityVehicleBrandsBinding vehicleBrandsBinding;
    /**
     * Both stay null until the setters run. selectVehicleBrand returns them only when both are
     * non-empty.
     */
    private String vehicleBrandId, vehicleBrandName;
    /**
     * This Glide manager is bound to this activity's lifecycle and is shared with the adapter for
     * every row.
     */
    private RequestManager requestManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        vehicleBrandsBinding = DataBindingUtil.setContentView(this, R.layout.activity_vehicle_brands);

        setSupportActionBar(vehicleBrandsBinding.appBar.toolbar);
        progressDialog = new ProgressDialog(this);
        requestManager = Glide.with(this);

        // getExtras is null when the intent carries no extras, so it is checked before
        // containsKey.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("VEHICLE_TYPE_ID")) {
            if (getSupportActionBar() != null) {
                getSupportActionBar().setTitle("Vehicle Brands");
            }
            getVehicleBrands(getIntent().getExtras().getString("VEHICLE_TYPE_ID"));
        } else {
            // finish without setResult leaves the caller with RESULT_CANCELED.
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

    private void initViews() {
        // With an empty or missing list, no adapter is set and the screen stays blank without a
        // message.
        if (!Commons.isEmpty(vehicleBrandsMaster.getVehicleBrandBeans())) {
            vehicleBrandsBinding.rvVehicleBrands.setHasFixedSize(true);
            vehicleBrandsBinding.rvVehicleBrands.setLayoutManager(new LinearLayoutManager(this));
            vehicleBrandsBinding.rvVehicleBrands.setAdapter(new VehicleBrandsAdapter(this, vehicleBrandsMaster.getVehicleBrandBeans(), requestManager));
            // The divider takes the application context, while its drawable is loaded through the
            // activity.
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getApplicationContext(), DividerItemDecoration.VERTICAL);
            dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.bg_recycler_view_separator));
            vehicleBrandsBinding.rvVehicleBrands.addItemDecoration(dividerItemDecoration);
        }
    }

    /**
     * Always reports RESULT_OK; the brand extras are there only when a brand was set.
     */
    public void selectVehicleBrand() {
        Intent intent = new Intent();
        // TextUtils.isEmpty is true for null and for "". An id "7" with a null name gives
        // RESULT_OK with no brand extras.
        if (!TextUtils.isEmpty(vehicleBrandId) && !TextUtils.isEmpty(vehicleBrandName)) {
            intent.putExtra("VEHICLE_BRAND_ID", vehicleBrandId);
            intent.putExtra("VEHICLE_BRAND_NAME", vehicleBrandName);
        }
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    public ActivityVehicleBrandsBinding getVehicleBrandsBinding() {
        return vehicleBrandsBinding;
    }

    public void setVehicleBrandId(String vehicleBrandId) {
        this.vehicleBrandId = vehicleBrandId;
    }

    public void setVehicleBrandName(String vehicleBrandName) {
        this.vehicleBrandName = vehicleBrandName;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        Commons.showBackActionBar(this);
        return super.onCreateOptionsMenu(menu);
    }

    private void getVehicleBrands(String vehicleTypeId) {
        // Offline, no request is made and the screen closes.
        if (isNetworkAvailable()) {
            progressDialog.setMessage("Fetching vehicle brands.");
            // Not cancellable, so back can't hide it while the request is out.
            progressDialog.setCancelable(false);
            progressDialog.show();

            VehicleBrandService vehicleBrandService = RetrofitHelper.getInstance().getRetrofit().create(VehicleBrandService.class);
            // enqueue is asynchronous. On Android, Retrofit runs these callbacks on the main
            // thread, which lets them touch views and toasts.
            vehicleBrandService.findByVehicleType(new IdBean(vehicleTypeId)).enqueue(new Callback<VehicleBrandsMaster>() {
                @Override
                public void onResponse(Call<VehicleBrandsMaster> call, Response<VehicleBrandsMaster> response) {
                    // Retrofit gives a null body for a non-2xx reply, so the field is overwritten
                    // before the success check.
                    vehicleBrandsMaster = response.body();
                    progressDialog.dismiss();
                    if (response.isSuccessful() && vehicleBrandsMaster != null) {
                        // Status 1 means success. For any other status, a non-empty server message
                        // is shown as it is, or else the generic text.
                        if (vehicleBrandsMaster.getStatus() == 1) {
                            initViews();
                        } else if (TextUtils.isEmpty(vehicleBrandsMaster.getMessage())) {
                            Toast.makeText(getApplicationContext(), R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(getApplicationContext(), vehicleBrandsMaster.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // An HTTP error or an empty body both land here.
                        Toast.makeText(getApplicationContext(), R.string.network_error, Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<VehicleBrandsMaster> call, Throwable e) {
                    // Reached when the call itself fails, for example with no connection or a body
                    // that can't be converted.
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
