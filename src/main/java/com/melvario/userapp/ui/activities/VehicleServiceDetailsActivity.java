/*
 * Shows one vehicle service — a large image, a description, an optional sub-service list and a
 * pricing list — and starts a subscription for it. onCreate reads the service id and name from the
 * intent extras and calls getServiceDetails. That method's callback replaces
 * vehicleServiceDetailsBean and calls initViews to fill the views. The two subscription click
 * handlers each pass a subscription type id to getVehicleDetailsUpdated. That method asks whether
 * data was updated for the service's vehicle type, then opens one of two vehicle details screens
 * with the service, subscription type and vehicle type ids. Both requests share one progress
 * dialog, which every callback branch and onDestroy dismiss.
 */
package com.melvario.userapp.ui.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.melvario.userapp.R;
import com.melvario.userapp.databinding.ActivityVehicleServiceDetailsBinding;
import com.melvario.userapp.network.models.DataUpdateBean;
import com.melvario.userapp.network.models.IdBean;
import com.melvario.userapp.network.models.VehicleServiceDetailsBean;
import com.melvario.userapp.network.services.UserVehicleDetailsService;
import com.melvario.userapp.network.services.VehicleServiceService;
import com.melvario.userapp.ui.adapters.VehicleServicePricingAdapter;
import com.melvario.userapp.ui.adapters.VehicleSubServicesAdapter;
import com.melvario.userapp.ui.enums.SubscriptionType;
import com.melvario.userapp.ui.helpers.RetrofitHelper;
import com.melvario.userapp.ui.utils.Commons;

import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VehicleServiceDetailsActivity extends BaseActivity {

    private ActivityVehicleServiceDetailsBinding vehicleServiceDetailsBinding;
    /**
     * Starts as an empty bean, so the field is not null before the first response. The callback
     * then replaces it with the response body, which may be null; that is why
     * getVehicleDetailsUpdated checks it first.
     */
    private VehicleServiceDetailsBean vehicleServiceDetailsBean = new VehicleServiceDetailsBean();
    private ProgressDialog progressDialog;
    private RequestManager requestManager;

    public JSONArray getVehicleServiceImageArray() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        vehicleServiceDetailsBinding = DataBindingUtil.setContentView(this, R.layout.activity_vehicle_service_details);

        setSupportActionBar(vehicleServiceDetailsBinding.appBar.toolbar);
        progressDialog = new ProgressDialog(this);
        // Glide.with(this) ties image loads to this activity's lifecycle.
        requestManager = Glide.with(this);

        // Getting intent extras
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("VEHICLE_SERVICE_ID") && getIntent().getExtras().containsKey("VEHICLE_SERVICE_NAME")) {
            String vehicleServiceId = getIntent().getExtras().getString("VEHICLE_SERVICE_ID");
            if (getSupportActionBar() != null) {
                // Here the title is the service name alone, with no suffix.
                getSupportActionBar().setTitle(getIntent().getExtras().getString("VEHICLE_SERVICE_NAME"));
            }
            getServiceDetails(vehicleServiceId);
        } else {
            // Without both extras there is no service to load, so the screen closes.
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
     * Called only after a status-1 response, so the bean and its vehicle service bean are read
     * here without null checks.
     */
    private void initViews() {
        ViewGroup.LayoutParams params = vehicleServiceDetailsBinding.ivVehicleService.getLayoutParams();
        // Image height follows the root view's width times the aspect ratio. For example, width
        // 1080 and ratio 0.5625 give 607.5, which the int cast truncates to 607.
        params.height = (int) (vehicleServiceDetailsBinding.getRoot().getWidth() * vehicleServiceDetailsBean.getAspectRatio());
        vehicleServiceDetailsBinding.ivVehicleService.setLayoutParams(params);

        // Glide is asked to load only when the large image URL is present; otherwise the image
        // view keeps what the layout gives it.
        if (vehicleServiceDetailsBean.getVehicleServiceBean().getServiceImageUrlLarge() != null) {
            requestManager.load(vehicleServiceDetailsBean.getVehicleServiceBean().getServiceImageUrlLarge()).into(vehicleServiceDetailsBinding.ivVehicleService);
        }
        vehicleServiceDetailsBinding.tvVehicleServiceDescription.setText(vehicleServiceDetailsBean.getVehicleServiceBean().getDescription());

        // The whole sub-service section is hidden when the list is empty. VISIBLE is set
        // explicitly in the other branch so the section shows whatever the layout default is.
        if (Commons.isEmpty(vehicleServiceDetailsBean.getVehicleSubServiceBeans())) {
            vehicleServiceDetailsBinding.llVehicleSubServices.setVisibility(View.GONE);
        } else {
            vehicleServiceDetailsBinding.llVehicleSubServices.setVisibility(View.VISIBLE);
            vehicleServiceDetailsBinding.rvVehicleSubServices.setHasFixedSize(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            vehicleServiceDetailsBinding.rvVehicleSubServices.setLayoutManager(layoutManager);
            VehicleSubServicesAdapter vehicleSubServicesAdapter = new VehicleSubServicesAdapter(this, vehicleServiceDetailsBean.getVehicleSubServiceBeans());
            vehicleServiceDetailsBinding.rvVehicleSubServices.setAdapter(vehicleSubServicesAdapter);
        }

        // The pricing list is set up whatever its contents, unlike the sub-services. Only this
        // list gets the separator decoration.
        vehicleServiceDetailsBinding.rvVehicleServicePricing.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        vehicleServiceDetailsBinding.rvVehicleServicePricing.setLayoutManager(layoutManager);
        VehicleServicePricingAdapter vehicleServicePricingAdapter = new VehicleServicePricingAdapter(this, vehicleServiceDetailsBean.getVehicleServicePricingBeans());
        vehicleServiceDetailsBinding.rvVehicleServicePricing.setAdapter(vehicleServicePricingAdapter);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getApplicationContext(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.bg_recycler_view_separator));
        vehicleServiceDetailsBinding.rvVehicleServicePricing.addItemDecoration(dividerItemDecoration);
    }

    public void onEverydaySubscriptionClick(View view) {
        // Check once more if the info of user's vehicle is already entered in database.
        getVehicleDetailsUpdated(SubscriptionType.EVERYDAY_SUBSCRIPTION.getSubscriptionTypeId());
    }

    /**
     * Same flow as the everyday handler, with the weekend type id instead.
     */
    public void onWeekendSubscriptionClick(View view) {
        getVehicleDetailsUpdated(SubscriptionType.WEEKEND_SUBSCRIPTION.getSubscriptionTypeId());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        Commons.showBackActionBar(this);
        return super.onCreateOptionsMenu(menu);
    }

    // Web service methods
    private void getServiceDetails(String vehicleServiceId) {
        // Without network the screen closes, since there are no details to show.
        if (isNetworkAvailable()) {
            progressDialog.setMessage("Fetching service details.");
            // Not cancelable, so the screen cannot be used while the request is out; each callback
            // branch dismisses the dialog.
            progressDialog.setCancelable(false);
            progressDialog.show();

            VehicleServiceService vehicleServiceService = RetrofitHelper.getInstance().getRetrofit().create(VehicleServiceService.class);
            Call<VehicleServiceDetailsBean> vehicleServiceDetailsBeanCall = vehicleServiceService.getDetailsById(new IdBean(vehicleServiceId));
            vehicleServiceDetailsBeanCall.enqueue(new Callback<VehicleServiceDetailsBean>() {
                @Override
                public void onResponse(Call<VehicleServiceDetailsBean> call, Response<VehicleServiceDetailsBean> response) {
                    // The body is assigned before the check, so an error response can leave the
                    // field null. A later subscription click then returns early.
                    vehicleServiceDetailsBean = response.body();
                    if (response.isSuccessful() && vehicleServiceDetailsBean != null) {
                        // Only status 1 fills the views. Any other status shows the response
                        // message, or the generic string when that message is empty.
                        if (vehicleServiceDetailsBean.getStatus() == 1) {
                            initViews();
                            // The tracking call is made only for a status-1 response, after the
                            // views are filled.
                            mixpanelAPI.track("Service details opened");
                            progressDialog.dismiss();
                        } else {
                            progressDialog.dismiss();
                            if (TextUtils.isEmpty(vehicleServiceDetailsBean.getMessage())) {
                                Toast.makeText(getApplicationContext(), R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(getApplicationContext(), vehicleServiceDetailsBean.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else {
                        progressDialog.dismiss();
                        Toast.makeText(getApplicationContext(), R.string.network_error, Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<VehicleServiceDetailsBean> call, Throwable e) {
                    // A failed call and an unsuccessful response both show the network error and
                    // leave the screen open with empty views.
                    progressDialog.dismiss();
                    Toast.makeText(getApplicationContext(), R.string.network_error, Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Toast.makeText(getApplicationContext(), R.string.connection_error, Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * The subscription type id is only passed on to the next screen; the request itself carries
     * just the vehicle type id of the loaded service.
     */
    private void getVehicleDetailsUpdated(final String subscriptionTypeId) {
        // Without loaded details there is no vehicle type to ask about.
        if (vehicleServiceDetailsBean == null || vehicleServiceDetailsBean.getVehicleServiceBean() == null) {
            return;
        }
        if (isNetworkAvailable()) {
            progressDialog.setMessage("Fetching vehicle details.");
            progressDialog.setCancelable(false);
            // Not cancelable, so a second subscription click cannot start another request while
            // this one is out.
            progressDialog.show();

            UserVehicleDetailsService userVehicleDetailsService = RetrofitHelper.getInstance().getRetrofit().create(UserVehicleDetailsService.class);
            // The vehicle type id comes from the loaded service details, which is why the guard
            // above returns when they are missing.
            Call<DataUpdateBean> dataUpdateBeanCall = userVehicleDetailsService.getVehicleDetailsUpdated(new IdBean(vehicleServiceDetailsBean.getVehicleServiceBean().getVehicleTypeId()));
            dataUpdateBeanCall.enqueue(new Callback<DataUpdateBean>() {
                @Override
                public void onResponse(Call<DataUpdateBean> call, Response<DataUpdateBean> response) {
                    DataUpdateBean dataUpdateBean = response.body();
                    if (response.isSuccessful() && dataUpdateBean != null) {
                        if (dataUpdateBean.getStatus() == 1) {
                            Intent intent;
                            // A true getDataUpdated opens UserVehicleDetailsActivity with an
                            // INTENT_SOURCE extra naming this screen. False opens
                            // UserVehicleDetailsSelectionActivity without that extra.
                            if (dataUpdateBean.getDataUpdated()) {
                                intent = new Intent(VehicleServiceDetailsActivity.this, UserVehicleDetailsActivity.class);
                                intent.putExtra("INTENT_SOURCE", "VEHICLE_SERVICE_DETAILS_ACTIVITY");
                            } else {
                                intent = new Intent(VehicleServiceDetailsActivity.this, UserVehicleDetailsSelectionActivity.class);
                            }
                            // Sending intent extras to the vehicle details activity.
                            intent.putExtra("VEHICLE_SERVICE_ID", vehicleServiceDetailsBean.getVehicleServiceBean().getId());
                            // Both target screens receive the same three ids, so either one can
                            // carry the subscription forward.
                            intent.putExtra("SUBSCRIPTION_TYPE_ID", subscriptionTypeId);
                            intent.putExtra("VEHICLE_TYPE_ID", vehicleServiceDetailsBean.getVehicleServiceBean().getVehicleTypeId());
                            // This screen stays open under the new one; the dialog is dismissed
                            // after startActivity is called.
                            startActivity(intent);
                            progressDialog.dismiss();
                        } else {
                            progressDialog.dismiss();
                            // A non-1 status opens nothing. It shows the response message, or the
                            // generic string when that message is empty.
                            if (TextUtils.isEmpty(dataUpdateBean.getMessage())) {
                                Toast.makeText(getApplicationContext(), R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(getApplicationContext(), dataUpdateBean.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else {
                        progressDialog.dismiss();
                        Toast.makeText(getApplicationContext(), R.string.network_error, Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<DataUpdateBean> call, Throwable e) {
                    // A failed call only shows the network error; the details screen stays open so
                    // the user can tap a subscription again.
                    progressDialog.dismiss();
                    Toast.makeText(getApplicationContext(), R.string.network_error, Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Toast.makeText(getApplicationContext(), R.string.connection_error, Toast.LENGTH_SHORT).show();
            // Even though the details are already shown, a missing network at subscription time
            // closes this screen.
            finish();
        }
    }
}
