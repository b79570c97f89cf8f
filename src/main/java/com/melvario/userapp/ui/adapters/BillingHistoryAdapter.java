/*
 * Each bill row is built in onBindViewHolder. One inflated line is added per service log, the
 * gross, discount and net totals are formatted by Commons, and the paid flag picks the date label,
 * colour and badges. A Pay Now tap reaches the holder's onClick, which passes the bill's net
 * amount and id on.
 */
package com.melvario.userapp.ui.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvario.userapp.R;
import com.melvario.userapp.databinding.ItemBillingBinding;
import com.melvario.userapp.databinding.ItemBillingLogBinding;
import com.melvario.userapp.network.models.BillingBean;
import com.melvario.userapp.network.models.BillingLogBean;
import com.melvario.userapp.ui.activities.WalletRechargeActivity;
import com.melvario.userapp.ui.utils.Commons;
import com.melvario.userapp.ui.utils.DateOperations;

import java.util.List;

/**
 * Lists bills with their service lines and totals. Pay Now shows on unpaid bills only when the
 * context is a WalletRechargeActivity, which receives the Pay Now taps.
 */
public class BillingHistoryAdapter extends RecyclerView.Adapter<BillingHistoryAdapter.BillingViewHolder> {

    private Context context;
    private List<BillingBean> billingBeans;

    public BillingHistoryAdapter(Context context, List<BillingBean> billingBeans) {
        this.context = context;
        this.billingBeans = billingBeans;
    }

    @Override
    public BillingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemBillingBinding itemBillingBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_billing, parent, false);
        return new BillingViewHolder(itemBillingBinding.getRoot());
    }

    @Override
    public void onBindViewHolder(BillingViewHolder holder, int position) {
        BillingBean billingBean = billingBeans.get(position);

        // Recycled holders still carry the rows of the previous bill
        holder.billingBinding.llServices.removeAllViews();
        ItemBillingLogBinding itemBillingLogBinding;
        // One line per service log. For example, a log with service name "Wash" and 30 charged
        // days is shown as "Wash (30 Days)".
        for (BillingLogBean billingLogBean : billingBean.getBillingLogBeans()) {
            // Inflated with no parent, then attached to the row's container by addView below.
            itemBillingLogBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_billing_log, null, false);
            String serviceName = billingLogBean.getVehicleServiceName() + " (" + billingLogBean.getChargedDays() + " Days)";
            itemBillingLogBinding.tvServiceName.setText(serviceName);
            itemBillingLogBinding.tvAmount.setText(Commons.getFormattedAmountString(billingLogBean.getAmount()));
            holder.billingBinding.llServices.addView(itemBillingLogBinding.getRoot());
        }
        holder.billingBinding.tvGrossAmountValue.setText(Commons.getFormattedAmountString(billingBean.getGrossAmount()));
        holder.billingBinding.tvDiscountValue.setText(Commons.getFormattedAmountString(billingBean.getDiscount()));
        holder.billingBinding.tvNetAmountValue.setText(Commons.getFormattedAmountString(billingBean.getNetAmount()));

        String date;
        // The same date field is shown as the paid date for paid bills and as the due date for
        // unpaid ones; only the label and colour change.
        if (billingBean.getPaid()) {
            date = "Paid Date : " + Commons.billingLogDateFormat.format(DateOperations.getDateFromLong(billingBean.getDate()));
            holder.billingBinding.tvDueDate.setTextColor(ContextCompat.getColor(context, R.color.app_green));
            holder.billingBinding.btnPayNow.setVisibility(View.GONE);
            holder.billingBinding.tvPaid.setVisibility(View.VISIBLE);
            holder.billingBinding.ivCheck.setVisibility(View.VISIBLE);
        } else {
            date = "Due Date : " + Commons.billingLogDateFormat.format(DateOperations.getDateFromLong(billingBean.getDate()));
            holder.billingBinding.tvDueDate.setTextColor(ContextCompat.getColor(context, R.color.app_red));
            holder.billingBinding.btnPayNow.setVisibility(context instanceof WalletRechargeActivity ? View.VISIBLE : View.GONE);
            holder.billingBinding.tvPaid.setVisibility(View.GONE);
            holder.billingBinding.ivCheck.setVisibility(View.GONE);
        }
        holder.billingBinding.tvDueDate.setText(date);
    }

    @Override
    public int getItemCount() {
        return billingBeans.size();
    }

    public class BillingViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ItemBillingBinding billingBinding;

        public BillingViewHolder(View itemView) {
            super(itemView);
            billingBinding = DataBindingUtil.bind(itemView);
            billingBinding.btnPayNow.setOnClickListener(this);
        }

        /**
         * The cast is safe because the button is visible only when the context is a
         * WalletRechargeActivity. The net amount is sent, so the discount is already applied to
         * what the user pays.
         */
        @Override
        public void onClick(View view) {
            ((WalletRechargeActivity) context).onPayNowClick(billingBeans.get(getLayoutPosition()).getNetAmount(), billingBeans.get(getLayoutPosition()).getBillingId());
        }
    }
}
