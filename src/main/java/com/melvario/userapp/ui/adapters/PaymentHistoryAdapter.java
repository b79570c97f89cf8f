/*
 * Lists past payments, each row showing the payment type, date, merchant, transaction ID and
 * amount. Each view holder gets a data-bound row, which is filled from the PaymentBean at that
 * position. DateOperations and Commons do the date and amount formatting.
 */
package com.melvario.userapp.ui.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvario.userapp.R;
import com.melvario.userapp.databinding.ItemPaymentHistoryBinding;
import com.melvario.userapp.network.models.PaymentBean;
import com.melvario.userapp.ui.utils.Commons;
import com.melvario.userapp.ui.utils.DateOperations;

import java.util.List;

public class PaymentHistoryAdapter extends RecyclerView.Adapter<PaymentHistoryAdapter.ViewHolder> {

    //  Data
    private Context context;
    private List<PaymentBean> paymentBeans;

    public PaymentHistoryAdapter(Context context, List<PaymentBean> paymentBeans) {
        this.context = context;
        this.paymentBeans = paymentBeans;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemPaymentHistoryBinding itemPaymentHistoryBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_payment_history, parent, false);
        return new ViewHolder(itemPaymentHistoryBinding.getRoot());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PaymentBean paymentHistoryBean = paymentBeans.get(position);
        holder.paymentHistoryBinding.tvPaymentTypeName.setText(paymentHistoryBean.getPaymentTypeName());
        // The stored date is a long. DateOperations turns it into a Date, and
        // Commons.transactionHistoryDateFormat then formats it.
        holder.paymentHistoryBinding.tvPaymentDate.setText(Commons.transactionHistoryDateFormat.format(DateOperations.getDateFromLong(paymentHistoryBean.getDate())));
        holder.paymentHistoryBinding.tvPaymentVendor.setText("Payment Merchant : " + paymentHistoryBean.getPaymentVendorTypeName());
        // TextUtils.isEmpty is true for both null and an empty string, so either case shows
        // "Transaction ID : NA" rather than a blank or the text null.
        holder.paymentHistoryBinding.tvTxnId.setText("Transaction ID : " + (TextUtils.isEmpty(paymentHistoryBean.getTxnId()) ? "NA" : paymentHistoryBean.getTxnId()));
        holder.paymentHistoryBinding.tvTransactionAmount.setText(Commons.getFormattedAmountString(paymentHistoryBean.getAmount()));
    }

    @Override
    public int getItemCount() {
        return paymentBeans.size();
    }

    /**
     * Static because it uses nothing from the enclosing adapter; it only keeps the row binding for
     * onBindViewHolder.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private ItemPaymentHistoryBinding paymentHistoryBinding;

        public ViewHolder(View itemView) {
            super(itemView);
            paymentHistoryBinding = DataBindingUtil.bind(itemView);
        }
    }
}
