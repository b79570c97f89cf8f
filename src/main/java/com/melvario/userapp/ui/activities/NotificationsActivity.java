/*
 * Loads the notification list from the server and shows it as a list, or shows a no-notifications
 * label when the list is empty. onCreate builds the layout and the shared progress dialog, then
 * getNotifications starts an asynchronous Retrofit call. Its callback stores the reply in
 * notificationMaster and calls initViews only when the status is 1. Every way out of the request
 * dismisses the same dialog, and onDestroy dismisses it again if the screen closes first.
 */
package com.melvario.userapp.ui.activities;

import android.app.ProgressDialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.widget.Toast;

import com.melvario.userapp.R;
import com.melvario.userapp.databinding.ActivityNotificationsBinding;
import com.melvario.userapp.network.models.NotificationMaster;
import com.melvario.userapp.network.services.NotificationService;
import com.melvario.userapp.ui.adapters.NotificationsAdapter;
import com.melvario.userapp.ui.helpers.RetrofitHelper;
import com.melvario.userapp.ui.utils.Commons;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationsActivity extends BaseActivity {

    private ActivityNotificationsBinding notificationsBinding;
    /**
     * Set only by the request callback. initViews reads it, so initViews must not run before a
     * status-1 reply.
     */
    private NotificationMaster notificationMaster;
    /**
     * Created once in onCreate and shared by the request, its callbacks and onDestroy.
     */
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        notificationsBinding = DataBindingUtil.setContentView(this, R.layout.activity_notifications);
        setSupportActionBar(notificationsBinding.appBar.toolbar);

        // Must exist before getNotifications, which shows it straight away.
        progressDialog = new ProgressDialog(this);

        getNotifications();
    }

    @Override
    protected void onDestroy() {
        // A request still out when the screen closes must not leave its dialog showing.
        progressDialog.dismiss();
        super.onDestroy();
    }

    /**
     * Chooses between the list and the empty label. Commons.isEmpty decides, so a list with no
     * entries shows the label. It is reached only from the status-1 branch, which runs once per
     * screen because getNotifications is only called from onCreate.
     */
    private void initViews(){
        if(!Commons.isEmpty(notificationMaster.getNotificationBeans())){
            notificationsBinding.rvNotifications.setHasFixedSize(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            notificationsBinding.rvNotifications.setLayoutManager(layoutManager);
            NotificationsAdapter notificationsAdapter = new NotificationsAdapter(this, notificationMaster.getNotificationBeans());
            notificationsBinding.rvNotifications.setAdapter(notificationsAdapter);
            // Replaces the platform's default divider between rows with the separator drawable.
            final DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getApplicationContext(), DividerItemDecoration.VERTICAL);
            dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.bg_recycler_view_separator));
            notificationsBinding.rvNotifications.addItemDecoration(dividerItemDecoration);

            // The label is hidden only when there is something to list.
            notificationsBinding.tvNoNotifications.setVisibility(View.GONE);
        }
        else{
            notificationsBinding.tvNoNotifications.setVisibility(View.VISIBLE);
        }
        // This path dismisses the dialog itself, because the status-1 branch of the callback does
        // not.
        progressDialog.dismiss();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Turns on the back arrow in the action bar each time the menu is built.
        Commons.showBackActionBar(this);
        return super.onCreateOptionsMenu(menu);
    }

    private void getNotifications() {
        // Without a connection no request is made: a toast shows and the screen closes.
        if (isNetworkAvailable()) {
            progressDialog.setMessage("Fetching your notifications.");
            // Not cancelable, so back cannot close the dialog while the request is out. Only the
            // callbacks or onDestroy dismiss it.
            progressDialog.setCancelable(false);
            progressDialog.show();

            NotificationService notificationService = RetrofitHelper.getInstance().getRetrofit().create(NotificationService.class);
            Call<NotificationMaster> call = notificationService.findByUser();
            // On Android, Retrofit delivers these callbacks on the main thread, so they can update
            // views directly.
            call.enqueue(new Callback<NotificationMaster>() {
                @Override
                public void onResponse(Call<NotificationMaster> call, Response<NotificationMaster> response) {
                    // The body is stored before success is checked. Retrofit returns a null body
                    // for an HTTP error, so that case falls into the network-error branch.
                    notificationMaster = response.body();
                    if (response.isSuccessful() && notificationMaster != null) {
                        // Status 1 means success. Any other status shows the server's message as a
                        // toast, or the generic error when that message is empty.
                        if (notificationMaster.getStatus() == 1) {
                            initViews();
                        } else {
                            progressDialog.dismiss();
                            if (TextUtils.isEmpty(notificationMaster.getMessage())) {
                                Toast.makeText(getApplicationContext(), R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(getApplicationContext(), notificationMaster.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else {
                        progressDialog.dismiss();
                        Toast.makeText(getApplicationContext(), R.string.network_error, Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<NotificationMaster> call, Throwable t) {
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
