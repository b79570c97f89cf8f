/*
 * Shows a list of areas fetched from the server in a RecyclerView. onCreate inflates the
 * data-bound layout, builds a non-cancelable progress dialog, resets the shared RetrofitHelper and
 * calls fetchArea, which enqueues one asynchronous request. The response is stored in areaMaster,
 * and on a status of 1 initViews binds its area list to an AreaAdapter; every other outcome
 * dismisses the dialog and shows a toast. Without a network connection the screen shows a toast
 * and closes itself before any request is made.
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
import android.widget.Toast;

import com.melvario.userapp.R;
import com.melvario.userapp.databinding.ActivityAreaBinding;
import com.melvario.userapp.network.models.AreaMaster;
import com.melvario.userapp.network.models.IdBean;
import com.melvario.userapp.network.services.AreaService;
import com.melvario.userapp.ui.adapters.AreaAdapter;
import com.melvario.userapp.ui.helpers.RetrofitHelper;
import com.melvario.userapp.ui.utils.Commons;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class AreaActivity extends BaseActivity {

    /**
     * Binding for activity_area, set in onCreate and also handed out through getAreaBinding.
     */
    private ActivityAreaBinding areaBinding;
    private ProgressDialog progressDialog;
    /**
     * Holds the last response body; initViews reads it, so it is only called after fetchArea has
     * checked that the body is non-null and its status is 1.
     */
    private AreaMaster areaMaster;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        areaBinding = DataBindingUtil.setContentView(this, R.layout.activity_area);
        setSupportActionBar(areaBinding.appBar.toolbar);
        progressDialog = new ProgressDialog(this);
        // Non-cancelable, so the user cannot close the wait while the request is pending; only the
        // callbacks or onDestroy dismiss it.
        progressDialog.setCancelable(false);
        // Runs before fetchArea, so the request is built from the helper after its reset.
        RetrofitHelper.getInstance().reset();
        fetchArea();
    }

    @Override
    protected void onDestroy() {
        // A request still out when the screen closes must not leave its dialog showing.
        progressDialog.dismiss();
        super.onDestroy();
    }

    private void initViews() {
        // The list is set up only when Commons.isEmpty reports areas; otherwise the RecyclerView
        // keeps no adapter and nothing is listed.
        if (!Commons.isEmpty(areaMaster.getAreaBeans())) {
            areaBinding.rvArea.setHasFixedSize(true);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            areaBinding.rvArea.setLayoutManager(linearLayoutManager);
            AreaAdapter areaAdapter = new AreaAdapter(this, areaMaster.getAreaBeans());
            areaBinding.rvArea.setAdapter(areaAdapter);
            // Adds a vertical divider between rows, drawn with bg_recycler_view_separator.
            DividerItemDecoration itemDecoration = new DividerItemDecoration(getApplicationContext(), DividerItemDecoration.VERTICAL);
            itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.bg_recycler_view_separator));
            areaBinding.rvArea.addItemDecoration(itemDecoration);
        }
    }

    public ActivityAreaBinding getAreaBinding() {
        return areaBinding;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Sends the toolbar's up arrow down the same path as the back button and returns true to
        // mark it handled.
        onBackPressed();
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Turns on the back arrow before the base class returns true, which lets the menu be
        // shown.
        Commons.showBackActionBar(this);
        return super.onCreateOptionsMenu(menu);
    }

    private void fetchArea() {
        if (isNetworkAvailable()) {
            progressDialog.setMessage("Please wait while we fetch the area.");
            progressDialog.show();
            Retrofit retrofit = RetrofitHelper.getInstance().getRetrofit();
            AreaService areaService = retrofit.create(AreaService.class);
            // A fixed IdBean is sent as the body of the findByCity request.
            IdBean idBean = new IdBean("1");
            Call<AreaMaster> areaMasterCall = areaService.findByCity(idBean);
            areaMasterCall.enqueue(new Callback<AreaMaster>() {
                @Override
                public void onResponse(Call<AreaMaster> call, Response<AreaMaster> response) {
                    // Retrofit gives a null body for unsuccessful responses, so the body is stored
                    // first and checked together with isSuccessful below.
                    areaMaster = response.body();
                    if (response.isSuccessful() && areaMaster != null) {
                        // Status 1 marks success; any other status shows the server's message, or
                        // the generic string when that message is empty.
                        if (areaMaster.getStatus() == 1) {
                            initViews();
                            // Dismissed only after the list is bound, so the dialog covers the
                            // adapter setup.
                            progressDialog.dismiss();
                        } else {
                            progressDialog.dismiss();
                            if (TextUtils.isEmpty(areaMaster.getMessage())) {
                                Toast.makeText(getApplicationContext(), R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(getApplicationContext(), areaMaster.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else {
                        progressDialog.dismiss();
                        Toast.makeText(getApplicationContext(), R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<AreaMaster> call, Throwable t) {
                    // Reached when the request cannot complete, such as a network error; no retry
                    // is made.
                    progressDialog.dismiss();
                    Toast.makeText(getApplicationContext(), R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Toast.makeText(getApplicationContext(), R.string.connection_error, Toast.LENGTH_SHORT).show();
            // The screen has nothing to show without the fetch, so it closes right after the
            // toast.
            finish();
        }
    }
}
