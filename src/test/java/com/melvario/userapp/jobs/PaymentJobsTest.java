/*
 * Exercises the wallet, billing history, payment history and notifications screens against the
 * backend fixture's store, after signing in the seeded user. Gateway outcomes come from calling
 * the Razorpay Checkout callbacks directly on WalletRechargeActivity. Assertions read views out of
 * list rows and compare the visibility of the Pay Now button and the Paid marker, the amounts and
 * the empty states.
 */
package com.melvario.userapp.jobs;

import android.view.View;
import android.widget.TextView;

import com.melvario.userapp.AppTestCase;
import com.melvario.userapp.R;
import com.melvario.userapp.ui.activities.BillingHistoryActivity;
import com.melvario.userapp.ui.activities.NotificationsActivity;
import com.melvario.userapp.ui.activities.PaymentHistoryActivity;
import com.melvario.userapp.ui.activities.WalletRechargeActivity;
import com.razorpay.Checkout;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * Dues and paying them, the billing and payment histories, and notifications.
 */
public class PaymentJobsTest extends AppTestCase {

    /**
     * Returns the text of one TextView inside the list row at the given position.
     */
    private static String rowText(android.app.Activity activity, int listId, int position, int id) {
        return ((TextView) row(activity, listId, position).findViewById(id)).getText().toString();
    }

    @Test
    public void payNowIsCancelledByTheGatewayStandIn() {
        signInSeededUser();
        WalletRechargeActivity wallet = start(WalletRechargeActivity.class);
        // Two seeded bills: the first still owed and showing Pay Now, the second without it.
        waitFor(() -> rows(wallet, R.id.rv_billings) == 2);
        assertEquals(View.VISIBLE, row(wallet, R.id.rv_billings, 0).findViewById(R.id.btn_pay_now).getVisibility());
        assertEquals(View.GONE, row(wallet, R.id.rv_billings, 1).findViewById(R.id.btn_pay_now).getVisibility());

        // In the test environment the checkout reports a cancel. The row must then stay unpaid,
        // with Pay Now still shown and no Paid marker.
        row(wallet, R.id.rv_billings, 0).findViewById(R.id.btn_pay_now).performClick();
        waitForToast(string(R.string.payment_cancelled));
        assertEquals(View.VISIBLE, row(wallet, R.id.rv_billings, 0).findViewById(R.id.btn_pay_now).getVisibility());
        assertEquals(View.GONE, row(wallet, R.id.rv_billings, 0).findViewById(R.id.tv_paid).getVisibility());
    }

    @Test
    public void paymentErrorsAreToldApart() {
        signInSeededUser();
        WalletRechargeActivity wallet = start(WalletRechargeActivity.class);
        // The two error codes get different toasts: a network error gets the network message, and
        // invalid options get the generic one.
        wallet.onPaymentError(Checkout.NETWORK_ERROR, "");
        waitForToast(string(R.string.network_error));
        wallet.onPaymentError(Checkout.INVALID_OPTIONS, "");
        waitForToast(string(R.string.something_went_wrong));
    }

    @Test
    public void paidBillShowsInBothHistories() {
        signInSeededUser();
        // The billing history lists the unpaid bill without Pay Now, which only the wallet handles.
        BillingHistoryActivity unpaid = start(BillingHistoryActivity.class);
        waitFor(() -> rows(unpaid, R.id.rv_billings) == 2);
        assertEquals(View.GONE, row(unpaid, R.id.rv_billings, 0).findViewById(R.id.btn_pay_now).getVisibility());

        WalletRechargeActivity wallet = start(WalletRechargeActivity.class);
        waitFor(() -> rows(wallet, R.id.rv_billings) == 2);
        // Pay Now starts the checkout for the first bill, which the success callback below then
        // settles.
        row(wallet, R.id.rv_billings, 0).findViewById(R.id.btn_pay_now).performClick();
        // The gateway reports a success, as only a test may make it.
        wallet.onPaymentSuccess("pay_test_0002");
        // The list reloads after the payment. The wait ends once it has both rows again and the
        // first row has lost Pay Now.
        waitFor(() -> rows(wallet, R.id.rv_billings) == 2 && row(wallet, R.id.rv_billings, 0).findViewById(R.id.btn_pay_now).getVisibility() == View.GONE);
        // The seeded user's wallet balance must end at exactly zero.
        assertEquals(0.0, backend.store().getAsJsonArray("users").get(0).getAsJsonObject().get("walletBalance").getAsDouble(), 0);

        BillingHistoryActivity bills = start(BillingHistoryActivity.class);
        waitFor(() -> rows(bills, R.id.rv_billings) == 2);
        // Billing history now marks the bill paid and shows its net amount.
        assertEquals(View.VISIBLE, row(bills, R.id.rv_billings, 0).findViewById(R.id.tv_paid).getVisibility());
        assertEquals("₹650.00", rowText(bills, R.id.rv_billings, 0, R.id.tv_net_amount_value));

        PaymentHistoryActivity payments = start(PaymentHistoryActivity.class);
        waitFor(() -> rows(payments, R.id.rv_payments) == 2);
        // The new payment is the second row, after the seeded one, and shows the payment id passed
        // to the callback.
        assertEquals("Transaction ID : pay_test_0002", rowText(payments, R.id.rv_payments, 1, R.id.tv_txn_id));
        assertEquals("₹650.00", rowText(payments, R.id.rv_payments, 1, R.id.tv_transaction_amount));
    }

    @Test
    public void notificationsAreListed() {
        signInSeededUser();
        NotificationsActivity notifications = start(NotificationsActivity.class);
        waitFor(() -> rows(notifications, R.id.rv_notifications) == 1);
        assertEquals(View.GONE, notifications.findViewById(R.id.tv_no_notifications).getVisibility());
    }

    @Test
    public void emptyListsShowTheirEmptyStates() {
        // Index 1 is removed before index 0, so the second removal still finds an entry at 0.
        backend.store().getAsJsonArray("bills").remove(1);
        backend.store().getAsJsonArray("bills").remove(0);
        backend.store().getAsJsonArray("payments").remove(0);
        backend.store().getAsJsonArray("notifications").remove(0);
        // The store is emptied before sign-in, so no screen can load seeded entries.
        signInSeededUser();
        BillingHistoryActivity bills = start(BillingHistoryActivity.class);
        PaymentHistoryActivity payments = start(PaymentHistoryActivity.class);
        NotificationsActivity notifications = start(NotificationsActivity.class);
        WalletRechargeActivity wallet = start(WalletRechargeActivity.class);
        // All four screens start before one wait, which ends only when each shows its empty-state
        // view. The wallet uses the same empty view id as billing history.
        waitFor(() -> bills.findViewById(R.id.tv_no_billings).getVisibility() == View.VISIBLE
                && payments.findViewById(R.id.tv_no_payments).getVisibility() == View.VISIBLE
                && notifications.findViewById(R.id.tv_no_notifications).getVisibility() == View.VISIBLE
                && wallet.findViewById(R.id.tv_no_billings).getVisibility() == View.VISIBLE);
    }
}
