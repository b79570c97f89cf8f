/*
 * Loads the user's payment history from the server and lists it, or shows a no-data image and
 * label when it is empty. onCreate sets up the layout and one progress dialog, then
 * getPaymentHistory enqueues a Retrofit call. Only a status-1 reply stores a usable bean and calls
 * initViews, which builds the list and dismisses the dialog. Every other reply dismisses the
 * dialog and explains the problem in a toast.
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
import com.melvario.userapp.databinding.ActivityPaymentHistoryBinding;
import com.melvario.userapp.network.models.PaymentHistoryBean;
import com.melvario.userapp.network.services.PaymentService;
import com.melvario.userapp.ui.adapters.PaymentHistoryAdapter;
import com.melvario.userapp.ui.helpers.RetrofitHelper;
import com.melvario.userapp.ui.utils.Commons;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaymentHistoryActivity extends BaseActivity {

    private ActivityPaymentHistoryBinding paymentHistoryBinding;
    /**
     * Assigned in the callback only after a 2xx reply. initViews relies on it being non-null with
     * status 1.
     */
    private PaymentHistoryBean paymentHistoryBean;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        paymentHistoryBinding = DataBindingUtil.setContentView(this, R.layout.activity_payment_history);
        setSupportActionBar(paymentHistoryBinding.appBar.toolbar);

        // Created before getPaymentHistory, which shows it at once.
        progressDialog = new ProgressDialog(this);

        getPaymentHistory();
    }

    @Override
    protected void onDestroy() {
        // A request still out when the screen closes must not leave its dialog showing.
        progressDialog.dismiss();
        super.onDestroy();
    }

    /**
     * Picks the list or the empty state from the loaded beans. The image and the label always
     * change visibility together.
     */
    private void initViews(){
        if(!Commons.isEmpty(paymentHistoryBean.getPaymentBeans())){
            paymentHistoryBinding.rvPayments.setHasFixedSize(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            paymentHistoryBinding.rvPayments.setLayoutManager(layoutManager);
            PaymentHistoryAdapter paymentHistoryAdapter = new PaymentHistoryAdapter(this, paymentHistoryBean.getPaymentBeans());
            paymentHistoryBinding.rvPayments.setAdapter(paymentHistoryAdapter);
            final DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getApplicationContext(), DividerItemDecoration.VERTICAL);
            dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.bg_recycler_view_separator));
            paymentHistoryBinding.rvPayments.addItemDecoration(dividerItemDecoration);
            // Both empty-state views are hidden only when at least one payment is listed.
            paymentHistoryBinding.ivNoData.setVisibility(View.GONE);
            paymentHistoryBinding.tvNoPayments.setVisibility(View.GONE);
        }
        else{
            paymentHistoryBinding.ivNoData.setVisibility(View.VISIBLE);
            paymentHistoryBinding.tvNoPayments.setVisibility(View.VISIBLE);
        }

        // Dismissed here because the status-1 branch of the callback leaves the dialog to
        // initViews.
        progressDialog.dismiss();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        Commons.showBackActionBar(this);
        return super.onCreateOptionsMenu(menu);
    }

    private void getPaymentHistory() {
        // Without a connection only a toast shows. The screen stays open, no request is made and
        // no dialog appears.
        if (isNetworkAvailable()) {
            progressDialog.setMessage("Fetching your payment history.");
            progressDialog.setCancelable(false);
            // Not cancelable, so back cannot hide the dialog while the request runs. Only the
            // callbacks or onDestroy close it.
            progressDialog.show();

            PaymentService paymentService = RetrofitHelper.getInstance().getRetrofit().create(PaymentService.class);
            Call<PaymentHistoryBean> call = paymentService.getPaymentHistory();
            call.enqueue(new Callback<PaymentHistoryBean>() {
                @Override
                public void onResponse(Call<PaymentHistoryBean> call, Response<PaymentHistoryBean> response) {
                    // Success is checked before the body is read. A 2xx reply with no body
                    // therefore reaches the null check below and shows the generic error, not the
                    // network error.
                    if (response.isSuccessful()) {
                        paymentHistoryBean = response.body();
                        if (paymentHistoryBean != null && paymentHistoryBean.getStatus() == 1) {
                            initViews();
                            // The analytics event is sent only after the list or empty state has
                            // been drawn for a status-1 reply.
                            mixpanelAPI.track("Transaction history checked");
                        } else {
                            progressDialog.dismiss();
                            // A null body and a non-1 status with an empty message both give the
                            // generic error. A non-1 status with a message shows that message.
                            if (paymentHistoryBean == null || TextUtils.isEmpty(paymentHistoryBean.getMessage())) {
                                Toast.makeText(getApplicationContext(), R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(getApplicationContext(), paymentHistoryBean.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else {
                        // A non-2xx HTTP reply is reported as a network error.
                        progressDialog.dismiss();
                        Toast.makeText(getApplicationContext(), R.string.network_error, Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<PaymentHistoryBean> call, Throwable t) {
                    // Transport failures and replies that cannot be converted end here. They
                    // dismiss the dialog just like the other error paths.
                    progressDialog.dismiss();
                    Toast.makeText(getApplicationContext(), R.string.network_error, Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Toast.makeText(getApplicationContext(), R.string.connection_error, Toast.LENGTH_SHORT).show();
        }
    }
}
