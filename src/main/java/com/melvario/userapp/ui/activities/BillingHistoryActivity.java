/*
 * Lists the user's bills fetched from the server in a RecyclerView, with unpaid ones first.
 * onCreate binds the layout and creates a progress dialog, then getBillingHistory shows the dialog
 * as non-cancelable and enqueues one asynchronous request. On a response with status 1, initViews
 * merges the two lists, binds them to a BillingHistoryAdapter or reveals the empty-state text, and
 * dismisses the dialog; a Mixpanel event is then tracked. Other outcomes dismiss the dialog and
 * show a toast, and without a network connection the screen shows a toast and closes before any
 * request is made.
 */
package com.melvario.userapp.ui.activities;

import android.app.ProgressDialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.widget.Toast;

import com.melvario.userapp.R;
import com.melvario.userapp.databinding.ActivityBillingHistoryBinding;
import com.melvario.userapp.network.models.BillingBean;
import com.melvario.userapp.network.models.BillingMaster;
import com.melvario.userapp.network.services.BillingService;
import com.melvario.userapp.ui.adapters.BillingHistoryAdapter;
import com.melvario.userapp.ui.helpers.RetrofitHelper;
import com.melvario.userapp.ui.utils.Commons;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class BillingHistoryActivity extends BaseActivity {

    private ActivityBillingHistoryBinding billingHistoryBinding;
    private ProgressDialog progressDialog;
    /**
     * Last response body; initViews reads both bill lists from it, so it is only called once the
     * body is non-null with status 1.
     */
    private BillingMaster billingMaster;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        billingHistoryBinding = DataBindingUtil.setContentView(this, R.layout.activity_billing_history);
        setSupportActionBar(billingHistoryBinding.appBar.toolbar);
        progressDialog = new ProgressDialog(this);
        getBillingHistory();
    }

    @Override
    protected void onDestroy() {
        // A request still out when the screen closes must not leave its dialog showing.
        progressDialog.dismiss();
        super.onDestroy();
    }

    private void initViews() {
        // The two server lists are joined in a new list with unpaid entries first, so 2 unpaid and
        // 3 paid bills give 5 rows with the 2 unpaid rows on top.
        List<BillingBean> billingBeanList = new ArrayList<>();
        billingBeanList.addAll(billingMaster.getUnpaidBillingBeans());
        billingBeanList.addAll(billingMaster.getPaidBillingBeans());
        // tvNoBillings is the opposite of the list: hidden when there are bills, shown when
        // Commons.isEmpty reports none.
        if (!Commons.isEmpty(billingBeanList)) {
            billingHistoryBinding.rvBillings.setHasFixedSize(true);
            LinearLayoutManager llm = new LinearLayoutManager(this);
            billingHistoryBinding.rvBillings.setLayoutManager(llm);
            BillingHistoryAdapter billingHistoryAdapter = new BillingHistoryAdapter(this, billingBeanList);
            billingHistoryBinding.rvBillings.setAdapter(billingHistoryAdapter);
            billingHistoryBinding.tvNoBillings.setVisibility(View.GONE);
        } else {
            billingHistoryBinding.tvNoBillings.setVisibility(View.VISIBLE);
        }
        // The success path has no dismiss of its own in the callback and relies on this call to
        // close the dialog.
        progressDialog.dismiss();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Turns on the toolbar's back arrow; the base class then returns true so the menu is
        // shown.
        Commons.showBackActionBar(this);
        return super.onCreateOptionsMenu(menu);
    }

    private void getBillingHistory() {
        if (isNetworkAvailable()) {
            progressDialog.setMessage("Fetching your billing history.");
            // Set here rather than when the dialog is built, so it becomes non-cancelable only
            // once a fetch actually starts.
            progressDialog.setCancelable(false);
            progressDialog.show();

            Retrofit retrofit = RetrofitHelper.getInstance().getRetrofit();
            BillingService billingService = retrofit.create(BillingService.class);
            Call<BillingMaster> billingMasterCall = billingService.getBillingHistory();
            billingMasterCall.enqueue(new Callback<BillingMaster>() {
                @Override
                public void onResponse(Call<BillingMaster> call, Response<BillingMaster> response) {
                    billingMaster = response.body();
                    if (response.isSuccessful() && billingMaster != null) {
                        if (billingMaster.getStatus() == 1) {
                            initViews();
                            // Tracked only after a load with status 1 and after the list has been
                            // bound.
                            mixpanelAPI.track("Billing logs checked");
                        } else {
                            progressDialog.dismiss();
                            // Any status other than 1 shows the server's message, or the generic
                            // string when that message is empty.
                            if (TextUtils.isEmpty(billingMaster.getMessage())) {
                                Toast.makeText(getApplicationContext(), R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(getApplicationContext(), billingMaster.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else {
                        progressDialog.dismiss();
                        // Unlike the status branch, an unsuccessful HTTP response or a null body
                        // shows the network error string.
                        Toast.makeText(getApplicationContext(), R.string.network_error, Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<BillingMaster> call, Throwable t) {
                    // Reached when the request cannot complete; the dialog is closed and no retry
                    // is made.
                    progressDialog.dismiss();
                    Toast.makeText(getApplicationContext(), R.string.network_error, Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Toast.makeText(getApplicationContext(), R.string.connection_error, Toast.LENGTH_SHORT).show();
            // Closes right away, since this screen has nothing to show without the fetch.
            finish();
        }
    }
}
