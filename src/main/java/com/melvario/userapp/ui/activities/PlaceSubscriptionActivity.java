/*
 * Places a new subscription, or edits a running one, for the vehicle service, subscription type
 * and user vehicle given in the intent. onCreate builds one PlaceSubscriptionBean from three
 * required extras and asks the server for details. A status-1 reply fills the screen through
 * initViews and decides between place mode and edit mode. onStartDateClick lets the user pick a
 * start date that is limited by the first available date and by the pattern's valid weekdays.
 * onPlaceSubscriptionClick writes the start date into the same bean, asks for confirmation in edit
 * mode, and save posts the bean, opening the home screen on success.
 */
package com.melvario.userapp.ui.activities;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.widget.DatePicker;
import android.widget.Toast;

import com.melvario.userapp.BaseApplication;
import com.melvario.userapp.R;
import com.melvario.userapp.databinding.ActivityPlaceSubscriptionBinding;
import com.melvario.userapp.network.models.PlaceSubscriptionBean;
import com.melvario.userapp.network.models.PlaceSubscriptionDetailsBean;
import com.melvario.userapp.network.models.StatusBean;
import com.melvario.userapp.network.services.SubscriptionService;
import com.melvario.userapp.ui.helpers.RetrofitHelper;
import com.melvario.userapp.ui.utils.Commons;
import com.melvario.userapp.ui.utils.DateOperations;

import java.util.Calendar;
import java.util.Date;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PlaceSubscriptionActivity extends BaseActivity {

    private ActivityPlaceSubscriptionBinding placeSubscriptionBinding;
    /**
     * Null until the first status-1 details reply. The click handlers check it, directly or
     * through startDate, before using it.
     */
    private PlaceSubscriptionDetailsBean placeSubscriptionDetailsBean;
    /**
     * Request body for both the details call and save. It is built once from the extras and later
     * given the start date.
     */
    private PlaceSubscriptionBean placeSubscriptionBean;
    private ProgressDialog progressDialog;
    /**
     * Taken from the intent extras. They are only used to build placeSubscriptionBean.
     */
    private String vehicleServiceId, subscriptionTypeId, userVehicleDetailsId;
    private DatePickerDialog datePickerDialog;
    /**
     * Replaced by a fresh instance on every tap of the date field. The picker's listener reads
     * this field, not a captured copy, so it writes into the newest instance.
     */
    private Calendar calendar;
    /**
     * Null until a valid date is picked, or until edit mode sets it from the first available date.
     * onPlaceSubscriptionClick refuses to save while it is null.
     */
    private Date startDate;
    /**
     * Compared with the Calendar.DAY_OF_WEEK value of the picked date (Sunday 1 to Saturday 7), so
     * it must hold numbers in that form. It is rebuilt from the subscription pattern on each
     * details load.
     */
    private Set<Integer> validDaysSet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        placeSubscriptionBinding = DataBindingUtil.setContentView(this, R.layout.activity_place_subscription);
        setSupportActionBar(placeSubscriptionBinding.appBar.toolbar);

        progressDialog = new ProgressDialog(this);

        // All three extras must be present. If any is missing, the screen closes with a generic
        // error. Calling finish() inside onCreate skips onResume, so the refresh there never runs
        // without placeSubscriptionBean.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("VEHICLE_SERVICE_ID") &&
                getIntent().getExtras().containsKey("SUBSCRIPTION_TYPE_ID")
                && getIntent().getExtras().containsKey("USER_VEHICLE_DETAILS_ID")) {
            vehicleServiceId = getIntent().getExtras().getString("VEHICLE_SERVICE_ID");
            subscriptionTypeId = getIntent().getExtras().getString("SUBSCRIPTION_TYPE_ID");
            userVehicleDetailsId = getIntent().getExtras().getString("USER_VEHICLE_DETAILS_ID");
            placeSubscriptionBean = new PlaceSubscriptionBean(vehicleServiceId, subscriptionTypeId, userVehicleDetailsId);
            // onResume follows onCreate, so on first start the details are requested here and
            // again from onResume. Each status-1 reply redraws the screen.
            getPlaceSubscriptionDetails();
        } else {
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
     * Fills the screen from placeSubscriptionDetailsBean. It is called only right after a status-1
     * reply has set that bean, so the bean is non-null here.
     */
    private void initViews() {
        placeSubscriptionBinding.tvVehicleServiceNameValue.setText(placeSubscriptionDetailsBean.getVehicleServiceName());
        placeSubscriptionBinding.tvSubscriptionTypeNameValue.setText(placeSubscriptionDetailsBean.getSubscriptionTypeName());
        // Shows the per-day amount as formatted by Commons.
        placeSubscriptionBinding.tvSubscriptionAmountValue.setText(Commons.getFormattedSubscriptionAmountString(placeSubscriptionDetailsBean.getPerDayServiceAmount()));


        String brandAndModel = "Vehicle : " + placeSubscriptionDetailsBean.getUserVehicleDetailsBean().getVehicleBrandName() + " - " +
                placeSubscriptionDetailsBean.getUserVehicleDetailsBean().getVehicleModelName();
        placeSubscriptionBinding.rlUserVehicleDetails.tvVehicleBrandAndModel.setText(brandAndModel);

        String vehicleNumber = "Vehicle Number : " + placeSubscriptionDetailsBean.getUserVehicleDetailsBean().getVehicleNumber();
        placeSubscriptionBinding.rlUserVehicleDetails.tvVehicleNumber.setText(vehicleNumber);


        String parkingLotNumber = "Parking Lot Number : " + placeSubscriptionDetailsBean.getUserVehicleDetailsBean().getParkingLotNumber();
        placeSubscriptionBinding.rlUserVehicleDetails.tvParkingLotNumber.setText(parkingLotNumber);

        // The shared vehicle-row layout has edit, delete and running-subscription views that are
        // hidden on this screen.
        placeSubscriptionBinding.rlUserVehicleDetails.ivEdit.setVisibility(View.GONE);
        placeSubscriptionBinding.rlUserVehicleDetails.ivDelete.setVisibility(View.GONE);
        placeSubscriptionBinding.rlUserVehicleDetails.tvRunningSubscriptionsLabel.setVisibility(View.GONE);
        placeSubscriptionBinding.rlUserVehicleDetails.tvRunningSubscriptionsValue.setVisibility(View.GONE);


        // Computed here, so the date check in onStartDateClick only works once details have
        // loaded, and the null check there guarantees that they have.
        validDaysSet = Commons.getValidDaysSet(placeSubscriptionDetailsBean.getSubscriptionPattern());

        // In edit mode the date row is hidden. onPlaceSubscriptionClick then uses the first
        // available date instead of a picked one.
        if(placeSubscriptionDetailsBean.getAlreadyRunning()){
            placeSubscriptionBinding.llDate.setVisibility(View.GONE);
            placeSubscriptionBinding.btnPlaceSubscription.setText(getString(R.string.action_edit_subscription));
        }
        else{
            placeSubscriptionBinding.llDate.setVisibility(View.VISIBLE);
            placeSubscriptionBinding.btnPlaceSubscription.setText(getString(R.string.action_place_subscription));
        }
    }

    public void onStartDateClick(View view){
        // Nothing to pick from until the details have loaded.
        if (placeSubscriptionDetailsBean == null) {
            return;
        }
        // Holds the current time of day. The listener changes only the year, month and day, so the
        // picked date keeps this time.
        calendar = Calendar.getInstance();
        // The dialog is built once and reused on later taps. Its initial date and minimum date
        // therefore stay those set on the first tap.
        if (datePickerDialog == null) {
            datePickerDialog = new DatePickerDialog(PlaceSubscriptionActivity.this, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                    calendar.set(Calendar.YEAR, year);
                    calendar.set(Calendar.MONTH, month);
                    calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                    // after() is strict and compares full times. If the first available time is
                    // midnight of day D and the tap happened at 10:00, picking D gives D 10:00 and
                    // passes, while picking D-1 gives D-1 10:00 and fails.
                    if (calendar.getTime().after(DateOperations.getDateFromLong(placeSubscriptionDetailsBean.getFirstAvailableDate()))) {
                        // Only a date past the limit reaches the weekday check. A weekday outside
                        // validDaysSet leaves the text field and startDate unchanged.
                        if (validDaysSet.contains(calendar.get(Calendar.DAY_OF_WEEK))) {
                            // The field shows the formatted date, while startDate keeps the full
                            // Date that is later sent to the server.
                            placeSubscriptionBinding.etStartDate.setText(Commons.subscriptionDateFormat.format(calendar.getTime()));
                            startDate = calendar.getTime();
                        } else {
                            Toast.makeText(getApplicationContext(), R.string.invalid_selection_for_start_date, Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // The limit is shown through Date.toString, so it appears in the device's
                        // default time zone and format.
                        Toast.makeText(getApplicationContext(), "Subscription date can not be before " +
                                DateOperations.getDateFromLong(placeSubscriptionDetailsBean.getFirstAvailableDate()).toString() + ".", Toast.LENGTH_SHORT).show();
                    }
                }
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            DatePicker datePicker = datePickerDialog.getDatePicker();
            // On devices below API 21 the picker has no minimum set, and only the check in
            // onDateSet enforces the limit.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                datePicker.setMinDate(placeSubscriptionDetailsBean.getFirstAvailableDate());
            }
            datePickerDialog.setTitle(R.string.label_subscription_start_date);
        }
        datePickerDialog.show();
    }

    /**
     * For a running subscription any picked date is replaced by the first available date. Saving
     * then waits for confirmation of the server's message. Before the details have loaded no date
     * can be picked, so the tap only asks for one.
     */
    public void onPlaceSubscriptionClick(View view){
        if(placeSubscriptionDetailsBean != null && placeSubscriptionDetailsBean.getAlreadyRunning()){
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(placeSubscriptionDetailsBean.getFirstAvailableDate());
            startDate = calendar.getTime();
        }
        if(startDate==null){
            Toast.makeText(getApplicationContext(), R.string.invalid_start_date, Toast.LENGTH_SHORT).show();
            return;
        }
        // To reach this line startDate must be set, which needs loaded details, so
        // placeSubscriptionDetailsBean is non-null from here on. The date passes through
        // DateOperations.getCustomStartDate with 0 as its second argument before being stored on
        // the request bean.
        placeSubscriptionBean.setStartDate(DateOperations.getCustomStartDate(startDate, 0).getTime());
        if(placeSubscriptionDetailsBean.getAlreadyRunning()){
            // Edit mode shows the server's running-subscription message and saves only on the
            // positive button. The negative button just closes the dialog, and startDate stays
            // set.
            new AlertDialog.Builder(this).setTitle(R.string.dialog_are_you_sure)
                    .setMessage(placeSubscriptionDetailsBean.getAlreadyRunningMessage())
                    .setPositiveButton(R.string.dialog_positive_text, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            save();
                        }
                    })
                    .setNegativeButton(R.string.dialog_negative_text, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).show();
        }
        else {
            save();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the details each time the screen comes back to the foreground, for example after
        // a screen on top of it closes.
        getPlaceSubscriptionDetails();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up behaves like back, so it closes this screen.
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        Commons.showBackActionBar(this);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Only a status-1 response replaces placeSubscriptionDetailsBean, so a failed refresh keeps
     * the details last loaded. Every branch dismisses the dialog.
     */
    private void getPlaceSubscriptionDetails() {
        if (isNetworkAvailable()) {
            progressDialog.setMessage("Loading...");
            progressDialog.setCancelable(false);
            progressDialog.show();

            SubscriptionService subscriptionService = RetrofitHelper.getInstance().getRetrofit().create(SubscriptionService.class);
            // The same bean that save posts is sent here, so the server sees the service, type and
            // vehicle ids from the intent.
            Call<PlaceSubscriptionDetailsBean> call = subscriptionService.getPlaceSubscriptionDetails(placeSubscriptionBean);
            call.enqueue(new Callback<PlaceSubscriptionDetailsBean>() {
                @Override
                public void onResponse(Call<PlaceSubscriptionDetailsBean> call, Response<PlaceSubscriptionDetailsBean> response) {
                    PlaceSubscriptionDetailsBean detailsBean = response.body();
                    if (response.isSuccessful() && detailsBean != null) {
                        if (detailsBean.getStatus() == 1) {
                            placeSubscriptionDetailsBean = detailsBean;
                            initViews();
                            // initViews does not dismiss the dialog, so this branch dismisses it
                            // after the screen is filled.
                            progressDialog.dismiss();
                        } else {
                            progressDialog.dismiss();
                            if (TextUtils.isEmpty(detailsBean.getMessage())) {
                                Toast.makeText(getApplicationContext(), R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(getApplicationContext(), detailsBean.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else {
                        progressDialog.dismiss();
                        Toast.makeText(getApplicationContext(), R.string.network_error, Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<PlaceSubscriptionDetailsBean> call, Throwable t) {
                    progressDialog.dismiss();
                    Toast.makeText(getApplicationContext(), R.string.network_error, Toast.LENGTH_SHORT).show();
                }
            });

        } else {
            Toast.makeText(getApplicationContext(), R.string.connection_error, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Called only from onPlaceSubscriptionClick after startDate is set, so
     * placeSubscriptionDetailsBean is loaded here and decides the dialog text.
     */
    private void save() {
        if (isNetworkAvailable()) {
            if(placeSubscriptionDetailsBean.getAlreadyRunning())
                progressDialog.setMessage("Please wait while we edit your subscription");
            else
                progressDialog.setMessage("Please wait while we place your subscription");
            progressDialog.setCancelable(false);
            progressDialog.show();

            SubscriptionService subscriptionService = RetrofitHelper.getInstance().getRetrofit().create(SubscriptionService.class);
            Call<StatusBean> call = subscriptionService.save(placeSubscriptionBean);
            call.enqueue(new Callback<StatusBean>() {
                @Override
                public void onResponse(Call<StatusBean> call, Response<StatusBean> response) {
                    StatusBean statusBean = response.body();
                    // placeSubscriptionDetailsBean is checked again before the success branch
                    // reads getAlreadyRunning from it.
                    if (response.isSuccessful() && placeSubscriptionDetailsBean != null && statusBean != null) {
                        if (statusBean.getStatus() == 1) {
                            progressDialog.dismiss();
                            // Sets the application-wide reload-home flag before the home screen is
                            // opened.
                            BaseApplication.getInstance().setReloadHome(true);
                            if(placeSubscriptionDetailsBean.getAlreadyRunning())
                                Toast.makeText(getApplicationContext(), R.string.subscription_updated, Toast.LENGTH_SHORT).show();
                            else
                                Toast.makeText(getApplicationContext(), R.string.subscription_saved, Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(PlaceSubscriptionActivity.this, HomeActivity.class);
                            // CLEAR_TOP removes the activities that sit above an existing
                            // HomeActivity in the task, so the user lands on the home screen.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        } else {
                            progressDialog.dismiss();
                            // A non-1 status with an empty message gives the generic error.
                            // Otherwise the server's message is shown and the screen stays open
                            // for another try.
                            if (TextUtils.isEmpty(statusBean.getMessage())) {
                                Toast.makeText(getApplicationContext(), R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(getApplicationContext(), statusBean.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else {
                        progressDialog.dismiss();
                        Toast.makeText(getApplicationContext(), R.string.network_error, Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<StatusBean> call, Throwable t) {
                    // Transport or conversion failures leave the bean and the screen as they were,
                    // so the user can tap to save again.
                    progressDialog.dismiss();
                    Toast.makeText(getApplicationContext(), R.string.network_error, Toast.LENGTH_SHORT).show();
                }
            });

        } else {
            Toast.makeText(getApplicationContext(), R.string.connection_error, Toast.LENGTH_SHORT).show();
        }
    }
}
