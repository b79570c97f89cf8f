/*
 * Fetches the logged-in user's schedule through ScheduleService when the screen opens, and shows
 * its running and expired subscriptions in two RecyclerViews, each fed by a new ScheduleAdapter.
 * Edit, end and service-log actions arrive through public methods. Edit and end ask for
 * confirmation first, and each action sends one Retrofit request whose status 1 reply calls
 * getSchedule, so the lists are rebuilt from a fresh response rather than patched. One
 * ProgressDialog is shared by all four requests: each sets its message and shows it, every error
 * path dismisses it, and a successful fetch leaves it to a delayed dismiss in initViews.
 */
package com.melvario.userapp.ui.activities;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.widget.Toast;

import com.melvario.userapp.R;
import com.melvario.userapp.databinding.ActivityScheduleBinding;
import com.melvario.userapp.network.models.IdBean;
import com.melvario.userapp.network.models.PlaceSubscriptionLogBean;
import com.melvario.userapp.network.models.ScheduleBean;
import com.melvario.userapp.network.models.StatusBean;
import com.melvario.userapp.network.models.SubscriptionBean;
import com.melvario.userapp.network.services.ScheduleService;
import com.melvario.userapp.network.services.SubscriptionLogService;
import com.melvario.userapp.network.services.SubscriptionService;
import com.melvario.userapp.ui.adapters.ScheduleAdapter;
import com.melvario.userapp.ui.enums.SubscriptionType;
import com.melvario.userapp.ui.helpers.RetrofitHelper;
import com.melvario.userapp.ui.utils.Commons;
import com.melvario.userapp.ui.utils.DateOperations;

import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Every request here is gated by BaseActivity's isNetworkAvailable; when it returns false, nothing
 * is sent and a connection toast is shown instead.
 */
public class ScheduleActivity extends BaseActivity {

    //Data variable
    private ScheduleBean scheduleBean;

    //UI variables
    private ActivityScheduleBinding scheduleBinding;
    /**
     * getSchedule, editSubscription, endSubscription and saveSubscriptionLog all use this one
     * dialog. Each call only replaces the message and shows it again, so a refetch started while
     * it is up keeps it on screen with the new text instead of closing and reopening it.
     */
    private ProgressDialog progressDialog;

    /**
     * progressDialog must exist before getSchedule runs, because getSchedule shows it at once. The
     * lists get data only when a status 1 response reaches initViews.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Getting reference to activity.
        scheduleBinding = DataBindingUtil.setContentView(this, R.layout.activity_schedule);
        setSupportActionBar(scheduleBinding.appBar.toolbar);

        //Initializing progress dialog.
        progressDialog = new ProgressDialog(this);

        //Fetching schedule for logged in user.
        getSchedule();
    }

    @Override
    protected void onDestroy() {
        // A request still out, or initViews' delayed dismiss, must not leave the dialog showing
        // on a closed screen.
        progressDialog.dismiss();
        super.onDestroy();
    }

    /**
     * This method initialize UI views and show data on screen.
     */
    private void initViews() {
        //Running Subscriptions.
        if (!Commons.isEmpty(scheduleBean.getRunningSubscriptionBeans())) {
            // Runs only from getSchedule's status 1 path, after scheduleBean holds that response.
            // Each call gives the list a new layout manager and adapter, so a refetch replaces the
            // earlier rows instead of adding to them. Nested scrolling is off, so the list takes
            // no part in nested scrolling with its parent.
            scheduleBinding.rvRunningSubscriptions.setHasFixedSize(true);
            scheduleBinding.rvRunningSubscriptions.setNestedScrollingEnabled(false);

            //Setting layout manager
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ScheduleActivity.this);
            scheduleBinding.rvRunningSubscriptions.setLayoutManager(linearLayoutManager);

            //Setting adapter
            ScheduleAdapter adapter = new ScheduleAdapter(ScheduleActivity.this, scheduleBean.getRunningSubscriptionBeans());
            scheduleBinding.rvRunningSubscriptions.setAdapter(adapter);

            //Setting item divider
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getApplicationContext(), LinearLayoutManager.VERTICAL);
            dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.bg_recycler_view_separator_large));

            // One divider serves every refetch of the list.
            if (scheduleBinding.rvRunningSubscriptions.getItemDecorationCount() == 0) {
                scheduleBinding.rvRunningSubscriptions.addItemDecoration(dividerItemDecoration);
            }
            //Setting views visibility.
            scheduleBinding.llLegend.setVisibility(View.VISIBLE);
            // The legend shows when either list has items, and only the both-empty block below
            // hides it again.
            scheduleBinding.rvRunningSubscriptions.setVisibility(View.VISIBLE);
            scheduleBinding.tvRunningSubscription.setVisibility(View.VISIBLE);
        } else {
            // An empty running list hides only its own list and header, and leaves the legend and
            // the empty-state text to the later checks.
            scheduleBinding.rvRunningSubscriptions.setVisibility(View.GONE);
            scheduleBinding.tvRunningSubscription.setVisibility(View.GONE);
        }

        //Expired Subscriptions.
        if (!Commons.isEmpty(scheduleBean.getExpiredSubscriptionBeans())) {
            // Set up the same way as the running list, with its own adapter over the expired
            // subscriptions.
            scheduleBinding.rvExpiredSubscriptions.setHasFixedSize(true);
            scheduleBinding.rvExpiredSubscriptions.setNestedScrollingEnabled(false);

            //Setting layout manager
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ScheduleActivity.this);
            scheduleBinding.rvExpiredSubscriptions.setLayoutManager(linearLayoutManager);

            //Setting adapter
            ScheduleAdapter scheduleAdapter = new ScheduleAdapter(ScheduleActivity.this, scheduleBean.getExpiredSubscriptionBeans());
            scheduleBinding.rvExpiredSubscriptions.setAdapter(scheduleAdapter);

            //Setting item divider
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getApplicationContext(), LinearLayoutManager.VERTICAL);
            dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.bg_recycler_view_separator_large));

            // One divider serves every refetch of the list.
            if (scheduleBinding.rvExpiredSubscriptions.getItemDecorationCount() == 0) {
                scheduleBinding.rvExpiredSubscriptions.addItemDecoration(dividerItemDecoration);
            }
            //Setting views visibility.
            scheduleBinding.llLegend.setVisibility(View.VISIBLE);
            scheduleBinding.rvExpiredSubscriptions.setVisibility(View.VISIBLE);
            scheduleBinding.tvExpiredSubscription.setVisibility(View.VISIBLE);

            // Only this branch hides the empty-state text. When the running list has items but the
            // expired list is empty, the text keeps whatever visibility it had before this call.
            scheduleBinding.tvNoSubscriptions.setVisibility(View.GONE);
        } else {
            scheduleBinding.rvExpiredSubscriptions.setVisibility(View.GONE);
            scheduleBinding.tvExpiredSubscription.setVisibility(View.GONE);
        }


        // Reached only when both lists are empty. The running list was already hidden by the first
        // else branch, so this block hides the legend, both headers and the expired list, and
        // shows the empty-state text. For example, a response with two empty lists ends with
        // tvNoSubscriptions as the only one of these views left visible.
        if (Commons.isEmpty(scheduleBean.getRunningSubscriptionBeans()) && Commons.isEmpty(scheduleBean.getExpiredSubscriptionBeans())) {
            scheduleBinding.llLegend.setVisibility(View.GONE);
            scheduleBinding.rvExpiredSubscriptions.setVisibility(View.GONE);
            scheduleBinding.tvRunningSubscription.setVisibility(View.GONE);
            scheduleBinding.tvExpiredSubscription.setVisibility(View.GONE);

            scheduleBinding.tvNoSubscriptions.setVisibility(View.VISIBLE);
        }

        //Removing Progress dialog.
        Handler removeProgressDialog = new Handler();
        // The dialog stays up for 3000 ms after the lists are filled. A request shown within that
        // window reuses the same dialog, so this runnable also hides that request's dialog when it
        // fires. The Handler is created on the main thread, where Retrofit delivers callbacks on
        // Android, and posts back to it.
        removeProgressDialog.postDelayed(new Runnable() {
            @Override
            public void run() {
                progressDialog.dismiss();
            }
        }, 3000);
    }

    //Callbacks to handle subscription actions.
    public void placeSubscriptionLogs(SubscriptionBean subscriptionBean) {
        // Builds the log request from the subscription's id and one timestamp per selected day,
        // appended in the order getUserSelectedDays returns them, then passes it to
        // saveSubscriptionLog.
        PlaceSubscriptionLogBean placeSubscriptionLogBean = new PlaceSubscriptionLogBean();
        placeSubscriptionLogBean.setSubscriptionId(subscriptionBean.getSubscriptionId());

        Calendar calendar = Calendar.getInstance();
        // The calendar starts from DateOperations.getTodayStartDate in the default time zone. One
        // instance is reused for every day, and each pass sets the year and the day again before
        // reading the time.
        calendar.setTime(DateOperations.getTodayStartDate());

        // Each selected day number is used as a day of the year, in the year of
        // DateOperations.getTodayStartDate(), or in the next year when it is before today's day
        // of the year, and every date keeps that date's time of day. For example, on 17 December
        // 2026, day 1 gives 1 January 2027 and day 352 gives 18 December 2026. A null day list or
        // a null entry throws here. An empty list still sends a request, with no dates.
        int today = calendar.get(Calendar.DAY_OF_YEAR);
        int year = calendar.get(Calendar.YEAR);
        for (Integer day : subscriptionBean.getUserSelectedDays()) {
            calendar.set(Calendar.YEAR, day < today ? year + 1 : year);
            calendar.set(Calendar.DAY_OF_YEAR, day);
            // Calendar is lenient by default, so out-of-range day numbers roll over. In 2026, day
            // 366 is not before today and gives 1 January 2027. Day 0 is before today, so the year
            // becomes 2027 and the date rolls back to 31 December 2026.
            placeSubscriptionLogBean.getDates().add(calendar.getTimeInMillis());
        }

        // Returns as soon as the request is queued; the outcome arrives in saveSubscriptionLog's
        // callback.
        saveSubscriptionLog(placeSubscriptionLogBean);
    }

    /**
     * Only the confirmation text depends on subscriptionType. The everyday type id selects the
     * everyday-to-weekend message, and any other value selects the weekend-to-everyday one. The
     * request itself carries only the subscription id.
     */
    public void onEditSubscriptionClick(final String subscriptionId, final String subscriptionType) {
        String message;

        //Checking subscription type.
        if (SubscriptionType.EVERYDAY_SUBSCRIPTION.getSubscriptionTypeId().equals(subscriptionType)) {
            message = getString(R.string.dialog_everyday_to_weekend_subscription_change);
        } else {
            message = getString(R.string.dialog_weekend_to_everyday_subscription_change);
        }

        new AlertDialog.Builder(this).setTitle(R.string.dialog_edit_subscription)
                .setMessage(message)
                .setPositiveButton(R.string.dialog_positive_text, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Sent only after the user confirms; the negative button only closes the
                        // dialog and sends nothing.
                        editSubscription(new IdBean(subscriptionId));
                    }
                }).setNegativeButton(R.string.dialog_negative_text, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).show();
    }

    /**
     * Asks for confirmation, then sends the id through SubscriptionService.end. On success, the
     * refetch shows whatever the server now returns for that subscription.
     */
    public void onDeleteSubscriptionClick(final String subscriptionId) {
        new AlertDialog.Builder(this).setTitle(R.string.dialog_end_subscription)
                .setMessage(R.string.dialog_end_subscription_message)
                .setPositiveButton(R.string.dialog_positive_text, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        endSubscription(new IdBean(subscriptionId));
                    }
                }).setNegativeButton(R.string.dialog_negative_text, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // No menu resource is inflated on this screen.
        Commons.showBackActionBar(this);
        return super.onCreateOptionsMenu(menu);
    }

    private void getSchedule() {
        // Unlike the action requests, having no network here finishes the activity. getSchedule
        // also runs after each successful action, so a connection lost at that moment closes the
        // screen.
        if (isNetworkAvailable()) {
            progressDialog.setMessage("Fetching your schedule.");
            // Back cannot cancel the dialog, so it stays until a callback or initViews' delayed
            // dismiss closes it.
            progressDialog.setCancelable(false);
            progressDialog.show();
            Call<ScheduleBean> call = RetrofitHelper.getInstance().getRetrofit().create(ScheduleService.class).getSchedule();
            call.enqueue(new Callback<ScheduleBean>() {
                @Override
                public void onResponse(Call<ScheduleBean> call, Response<ScheduleBean> response) {
                    // scheduleBean takes the body before any check, so an unsuccessful reply
                    // replaces the previous schedule with null or an error body. The lists are
                    // read from it only in initViews, and only after status 1.
                    scheduleBean = response.body();
                    if (response.isSuccessful() && scheduleBean != null) {
                        if (scheduleBean.getStatus() == 1) {
                            // The dialog is not dismissed here; initViews schedules its dismissal.
                            initViews();
                        } else {
                            //Dismiss progress dialog.
                            progressDialog.dismiss();

                            //Showing appropriate message from server.
                            if (TextUtils.isEmpty(scheduleBean.getMessage())) {
                                // A status other than 1 with an empty message falls back to the
                                // generic text, and the lists keep what they last showed.
                                Toast.makeText(getApplicationContext(), R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(getApplicationContext(), scheduleBean.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else {
                        //Dismiss progress dialog.
                        progressDialog.dismiss();

                        //Showing error message.
                        Toast.makeText(getApplicationContext(), R.string.network_error, Toast.LENGTH_SHORT).show();
                    }
                }

                // Transport failures and errors while building the request or reading the reply
                // land here, not in onResponse. The screen stays open with its previous lists.
                @Override
                public void onFailure(Call<ScheduleBean> call, Throwable t) {
                    //Dismiss progress dialog.
                    progressDialog.dismiss();

                    //Showing error message.
                    Toast.makeText(getApplicationContext(), R.string.network_error, Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Toast.makeText(getApplicationContext(), R.string.connection_error, Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    private void editSubscription(IdBean subscriptionId) {
        if (isNetworkAvailable()) {
            // A status 1 reply starts the refetch before the success toast appears. The dialog
            // goes straight from this message to the fetch message without closing.
            progressDialog.setMessage("Editing your subscription.");
            progressDialog.setCancelable(false);
            progressDialog.show();
            Call<StatusBean> call = RetrofitHelper.getInstance().getRetrofit().create(SubscriptionService.class).edit(subscriptionId);
            call.enqueue(new Callback<StatusBean>() {
                @Override
                public void onResponse(Call<StatusBean> call, Response<StatusBean> response) {
                    StatusBean statusBean = response.body();
                    if (response.isSuccessful() && statusBean != null) {
                        // The toast appears as soon as the refetch is queued, before the new
                        // schedule arrives.
                        if (statusBean.getStatus() == 1) {
                            //Getting Schedule again.
                            getSchedule();

                            //Showing success message.
                            Toast.makeText(getApplicationContext(), R.string.subscription_edit_successful, Toast.LENGTH_SHORT).show();
                        } else {
                            //Dismiss progress dialog.
                            progressDialog.dismiss();


                            //Showing appropriate message from server.
                            if (TextUtils.isEmpty(statusBean.getMessage())) {
                                Toast.makeText(getApplicationContext(), R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(getApplicationContext(), statusBean.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else {
                        //Dismiss progress dialog.
                        progressDialog.dismiss();

                        //Showing error message.
                        Toast.makeText(getApplicationContext(), R.string.network_error, Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<StatusBean> call, Throwable t) {
                    //Dismiss progress dialog.
                    progressDialog.dismiss();

                    //Showing error message.
                    Toast.makeText(getApplicationContext(), R.string.network_error, Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            // Without network nothing is sent, and the screen stays as it is.
            Toast.makeText(getApplicationContext(), R.string.connection_error, Toast.LENGTH_SHORT).show();
        }
    }

    private void endSubscription(IdBean subscriptionId) {
        if (isNetworkAvailable()) {
            // Follows the same flow as editSubscription, with the end call and its own success
            // text.
            progressDialog.setMessage("Ending your subscription.");
            progressDialog.setCancelable(false);
            progressDialog.show();
            Call<StatusBean> call = RetrofitHelper.getInstance().getRetrofit().create(SubscriptionService.class).end(subscriptionId);
            call.enqueue(new Callback<StatusBean>() {
                @Override
                public void onResponse(Call<StatusBean> call, Response<StatusBean> response) {
                    StatusBean statusBean = response.body();
                    if (response.isSuccessful() && statusBean != null) {
                        if (statusBean.getStatus() == 1) {
                            //Getting Schedule again.
                            getSchedule();

                            //Showing success message.
                            Toast.makeText(getApplicationContext(), R.string.subscription_end_successful, Toast.LENGTH_SHORT).show();
                        } else {
                            //Dismiss progress dialog.
                            progressDialog.dismiss();


                            //Showing appropriate message from server.
                            if (TextUtils.isEmpty(statusBean.getMessage())) {
                                Toast.makeText(getApplicationContext(), R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(getApplicationContext(), statusBean.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else {
                        //Dismiss progress dialog.
                        progressDialog.dismiss();

                        //Showing error message.
                        Toast.makeText(getApplicationContext(), R.string.network_error, Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<StatusBean> call, Throwable t) {
                    //Dismiss progress dialog.
                    progressDialog.dismiss();

                    //Showing error message.
                    Toast.makeText(getApplicationContext(), R.string.network_error, Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Toast.makeText(getApplicationContext(), R.string.connection_error, Toast.LENGTH_SHORT).show();
        }
    }

    private void saveSubscriptionLog(PlaceSubscriptionLogBean placeSubscriptionLogBean) {
        if (isNetworkAvailable()) {
            // On success this request's dialog is not dismissed. The success alert is shown, and
            // then getSchedule reuses the still-showing dialog with the fetch message.
            progressDialog.setMessage("Placing your interior service request for next available date.");
            progressDialog.setCancelable(false);
            progressDialog.show();
            Call<StatusBean> call = RetrofitHelper.getInstance().getRetrofit().create(SubscriptionLogService.class).save(placeSubscriptionLogBean);
            call.enqueue(new Callback<StatusBean>() {
                @Override
                public void onResponse(Call<StatusBean> call, Response<StatusBean> response) {
                    StatusBean statusBean = response.body();
                    if (response.isSuccessful() && statusBean != null) {
                        // A status 1 reply gives an alert with an OK button instead of a toast.
                        // Any other status shows the server's message, or the generic text when
                        // that message is empty.
                        if (statusBean.getStatus() == 1) {

                            //Alert successful operation.
                            new AlertDialog.Builder(ScheduleActivity.this).setTitle(R.string.dialog_success)
                                    .setMessage(R.string.dialog_interior_request_successful_message)
                                    .setPositiveButton(R.string.dialog_ok, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    }).show();

                            //Getting Schedule again.
                            getSchedule();

                        } else {
                            //Dismiss progress dialog.
                            progressDialog.dismiss();


                            //Showing appropriate message from server.
                            if (TextUtils.isEmpty(statusBean.getMessage())) {
                                Toast.makeText(getApplicationContext(), R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(getApplicationContext(), statusBean.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else {
                        //Dismiss progress dialog.
                        progressDialog.dismiss();

                        //Showing error message.
                        Toast.makeText(getApplicationContext(), R.string.network_error, Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<StatusBean> call, Throwable t) {
                    //Dismiss progress dialog.
                    progressDialog.dismiss();

                    //Showing error message.
                    Toast.makeText(getApplicationContext(), R.string.network_error, Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            // Without network the built request is dropped and nothing is sent.
            Toast.makeText(getApplicationContext(), R.string.connection_error, Toast.LENGTH_SHORT).show();
        }
    }
}
