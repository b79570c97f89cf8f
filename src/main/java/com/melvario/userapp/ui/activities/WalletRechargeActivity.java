/*
 * Shows the user's bills and lets them pay an unpaid one through the Razorpay checkout, then
 * records the payment against their wallet. On creation it fetches the billing history and fills
 * the list; a Pay Now tap in the list calls onPayNowClick, which stores the amount and bill id and
 * opens the gateway. Razorpay then calls onPaymentSuccess or onPaymentError. A success builds a
 * PaymentBean from the stored fields and sends it to the server; if the server accepts it, the
 * history is fetched again. One progress dialog is shared by both requests.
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

import com.melvario.userapp.BaseApplication;
import com.melvario.userapp.R;
import com.melvario.userapp.databinding.ActivityWalletRechargeBinding;
import com.melvario.userapp.network.models.BillingBean;
import com.melvario.userapp.network.models.BillingMaster;
import com.melvario.userapp.network.models.PaymentBean;
import com.melvario.userapp.network.models.WalletRechargedBean;
import com.melvario.userapp.network.services.BillingService;
import com.melvario.userapp.network.services.PaymentService;
import com.melvario.userapp.ui.adapters.BillingHistoryAdapter;
import com.melvario.userapp.ui.enums.PaymentVendorType;
import com.melvario.userapp.ui.helpers.RetrofitHelper;
import com.melvario.userapp.ui.utils.Commons;
import com.melvario.userapp.ui.utils.RazorpayHelper;
import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class WalletRechargeActivity extends BaseActivity implements PaymentResultListener {

    /**
     * Set once in onCreate; every view lookup in the callbacks goes through it.
     */
    private ActivityWalletRechargeBinding walletRechargeBinding;

    /**
     * The single dialog reused by both network calls; its message is replaced before each show.
     */
    private ProgressDialog progressDialog;

    /**
     * Last history response body, written in the callback before its status is checked; initViews
     * reads it.
     */
    private BillingMaster billingMaster;

    /**
     * True from the moment a recharge call is queued until either of its callbacks runs;
     * rechargeWallet skips new calls while it is set.
     */
    private boolean inProgress;

    /**
     * Amount and bill id from the latest Pay Now tap, held until Razorpay reports the result,
     * since the success callback only passes a transaction id.
     */
    private Double amount;

    private String billingId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Timber.d("WalletRechargeActivity : onCreate()");

        walletRechargeBinding = DataBindingUtil.setContentView(this, R.layout.activity_wallet_recharge);
        setSupportActionBar(walletRechargeBinding.appBar.toolbar);

        progressDialog = new ProgressDialog(this);

        // Loading starts at once; the list stays empty until the response arrives.
        getBillingHistory();
    }

    /**
     * Warms the Razorpay checkout with the application context, so it does not keep this activity
     * alive; called before every history fetch.
     */
    private void initializeRazorpay() {
        Checkout.preload(BaseApplication.getInstance().getApplicationContext());
    }

    /**
     * Runs only after a history response with status 1, so billingMaster is non-null here.
     */
    private void initViews() {
        List<BillingBean> billingBeans = new ArrayList<>();
        // Unpaid bills are added before paid ones, so bills still due appear at the top of the
        // list.
        billingBeans.addAll(billingMaster.getUnpaidBillingBeans());
        billingBeans.addAll(billingMaster.getPaidBillingBeans());

        // If there are no bills of either kind, the list is left alone and the empty-state image
        // and text are shown instead.
        if (!Commons.isEmpty(billingBeans)) {
            walletRechargeBinding.rvBillings.setHasFixedSize(true);
            LinearLayoutManager billingLayoutManager = new LinearLayoutManager(this);
            walletRechargeBinding.rvBillings.setLayoutManager(billingLayoutManager);

            // A new adapter is built on each call, so the reload after a recharge shows the fresh
            // list with the paid bill moved down.
            BillingHistoryAdapter billingHistoryAdapter = new BillingHistoryAdapter(this, billingBeans);
            walletRechargeBinding.rvBillings.setAdapter(billingHistoryAdapter);

            walletRechargeBinding.ivNoData.setVisibility(View.GONE);
            walletRechargeBinding.tvNoBillings.setVisibility(View.GONE);
        } else {
            walletRechargeBinding.ivNoData.setVisibility(View.VISIBLE);
            walletRechargeBinding.tvNoBillings.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called by BillingHistoryAdapter with the bill's net amount; the values are kept in fields
     * because the gateway result comes back later through this activity's listener methods.
     */
    public void onPayNowClick(Double amount, String billingId) {
        this.amount = amount;
        this.billingId = billingId;

        RazorpayHelper razorpayHelper = RazorpayHelper.getInstance();
        // The gateway takes paise, so 499.75 is passed as 49975.
        razorpayHelper.fireRazorpayGatewayIntent(this, (int) Math.round(amount * 100));
    }

    /**
     * Razorpay's success callback; it depends on onPayNowClick having run first, because the
     * amount and bill id come from the fields set there.
     */
    @Override
    public void onPaymentSuccess(String txnId) {
        PaymentBean paymentBean = new PaymentBean();
        paymentBean.setAmount(amount);
        paymentBean.setBillingId(billingId);
        paymentBean.setTxnId(txnId);
        paymentBean.setPaymentVendorTypeId(PaymentVendorType.RAZORPAY.getPaymentVendorTypeId());

        rechargeWallet(paymentBean);
    }

    @Override
    public void onPaymentError(int errorCode, String response) {
        if (errorCode == Checkout.NETWORK_ERROR) {
            Toast.makeText(getApplicationContext(), R.string.network_error, Toast.LENGTH_LONG).show();
        } else if (errorCode == Checkout.INVALID_OPTIONS) {
            Toast.makeText(getApplicationContext(), R.string.something_went_wrong, Toast.LENGTH_LONG).show();
        } else {
            /**
             * PAYMENT_CANCELED
             */
            Toast.makeText(getApplicationContext(), R.string.payment_cancelled, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        Commons.showBackActionBar(this);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Timber.d("WalletRechargeActivity : onRestart()");
    }

    @Override
    protected void onStart() {
        super.onStart();
        Timber.d("WalletRechargeActivity : onStart()");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Timber.d("WalletRechargeActivity : onResume()");
    }

    @Override
    protected void onPause() {
        super.onPause();
        Timber.d("WalletRechargeActivity : onPause()");
    }

    @Override
    protected void onStop() {
        super.onStop();
        Timber.d("WalletRechargeActivity : onStop()");
    }

    @Override
    protected void onDestroy() {
        // A request still out when the screen closes must not leave its dialog showing.
        progressDialog.dismiss();
        super.onDestroy();
        Timber.d("WalletRechargeActivity : onDestroy()");
    }

    /**
     * With no connection, a toast is shown and the activity closes, since the screen has nothing
     * else to show. With a connection, the dialog is shown, made non-cancelable and left up until
     * the callback dismisses it.
     */
    private void getBillingHistory() {
        if (isNetworkAvailable()) {
            initializeRazorpay();
            progressDialog.setMessage("Fetching your billing history.");
            progressDialog.setCancelable(false);
            progressDialog.show();

            BillingService billingService = RetrofitHelper.getInstance().getRetrofit().create(BillingService.class);
            Call<BillingMaster> billingMasterCall = billingService.getBillingHistory();

            final Callback<BillingMaster> billingMasterCallback = new Callback<BillingMaster>() {
                @Override
                public void onResponse(Call<BillingMaster> call, Response<BillingMaster> response) {
                    // On a non-2xx reply the body is null, so the second test below also sends
                    // those replies to the network-error branch.
                    billingMaster = response.body();
                    if (response.isSuccessful() && billingMaster != null) {
                        // Status 1 is the server's success flag; any other value is shown to the
                        // user as the server's message.
                        if (billingMaster.getStatus() == 1) {
                            initViews();
                            mixpanelAPI.track("Billing logs checked");
                            progressDialog.dismiss();
                        } else {
                            progressDialog.dismiss();
                            // An empty or null message falls back to the generic error string, so
                            // the user always sees some text.
                            if (TextUtils.isEmpty(billingMaster.getMessage())) {
                                Toast.makeText(WalletRechargeActivity.this.getApplicationContext(), R.string.something_went_wrong, Toast.LENGTH_SHORT)
                                        .show();
                            } else {
                                Toast.makeText(WalletRechargeActivity.this.getApplicationContext(), billingMaster.getMessage(), Toast.LENGTH_SHORT)
                                        .show();
                            }
                        }
                    } else {
                        // Reached when the HTTP status is not 2xx or the body is missing.
                        progressDialog.dismiss();
                        Toast.makeText(WalletRechargeActivity.this, R.string.network_error, Toast.LENGTH_SHORT)
                                .show();
                    }
                }

                @Override
                public void onFailure(Call<BillingMaster> call, Throwable t) {
                    progressDialog.dismiss();
                    Toast.makeText(WalletRechargeActivity.this, R.string.network_error, Toast.LENGTH_SHORT)
                            .show();
                }
            };
            billingMasterCall.enqueue(billingMasterCallback);
        } else {
            Toast.makeText(getApplicationContext(), R.string.connection_error, Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * Sends the gateway result to the server. With no connection, only a toast is shown and the
     * payment is not sent. A call made while another is still out does nothing.
     */
    private void rechargeWallet(PaymentBean paymentBean) {
        if (isNetworkAvailable()) {
            if (!inProgress) {
                progressDialog.setMessage("Recharging your wallet.");
                progressDialog.setCancelable(false);
                progressDialog.show();

                PaymentService paymentService = RetrofitHelper.getInstance().getRetrofit().create(PaymentService.class);
                Call<WalletRechargedBean> walletRechargedBeanCall = paymentService.rechargeWallet(paymentBean);
                // The flag is set before the call is queued, so a second success callback arriving
                // during the request cannot send the same payment twice.
                inProgress = true;

                final Callback<WalletRechargedBean> walletRechargedBeanCallback = new Callback<WalletRechargedBean>() {
                    @Override
                    public void onResponse(Call<WalletRechargedBean> call, Response<WalletRechargedBean> response) {
                        WalletRechargedBean walletRechargedBean = response.body();

                        if (response.isSuccessful() && walletRechargedBean != null) {
                            if (walletRechargedBean.getStatus() == 1) {
                                // Raises the application's reload-home flag, which other screens
                                // can read to refresh their wallet data.
                                BaseApplication.getInstance().setReloadHome(true);
                                // The dialog is not dismissed on this path; getBillingHistory
                                // shows it again with its own message, and the history callback
                                // dismisses it.
                                getBillingHistory();
                            } else {
                                progressDialog.dismiss();
                                if (TextUtils.isEmpty(walletRechargedBean.getMessage())) {
                                    Toast.makeText(WalletRechargeActivity.this.getApplicationContext(), R.string.something_went_wrong, Toast.LENGTH_SHORT)
                                            .show();
                                } else {
                                    Toast.makeText(WalletRechargeActivity.this.getApplicationContext(), walletRechargedBean.getMessage(), Toast.LENGTH_SHORT)
                                            .show();
                                }
                            }

                        } else {
                            progressDialog.dismiss();
                            Toast.makeText(WalletRechargeActivity.this.getApplicationContext(), R.string.network_error, Toast.LENGTH_SHORT)
                                    .show();
                        }

                        // Cleared after every response branch, so a failed recharge can be tried
                        // again.
                        inProgress = false;
                    }

                    @Override
                    public void onFailure(Call<WalletRechargedBean> call, Throwable t) {
                        progressDialog.dismiss();
                        Toast.makeText(WalletRechargeActivity.this.getApplicationContext(), R.string.network_error, Toast.LENGTH_SHORT)
                                .show();

                        // The failure path clears the flag too; otherwise rechargeWallet would
                        // ignore every later payment.
                        inProgress = false;
                    }
                };
                walletRechargedBeanCall.enqueue(walletRechargedBeanCallback);
            }
        } else {
            Toast.makeText(getApplicationContext(), R.string.connection_error, Toast.LENGTH_SHORT).show();
        }
    }
}
