/*
 * Binds a list of NotificationBean items to rows that show a short description and a formatted
 * date. Rows are inflated with data binding and have no click handling.
 */
package com.melvario.userapp.ui.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvario.userapp.R;
import com.melvario.userapp.databinding.ItemNotificationBinding;
import com.melvario.userapp.network.models.NotificationBean;
import com.melvario.userapp.ui.utils.DateOperations;

import java.util.List;

public class NotificationsAdapter extends RecyclerView.Adapter<NotificationsAdapter.NotificationViewHolder> {

    private Context context;
    /**
     * Read by position on every bind and for the item count, so changes to this list appear only
     * after the RecyclerView is notified.
     */
    private List<NotificationBean> notificationBeans;

    public NotificationsAdapter(Context context, List<NotificationBean> notificationBeans) {
        this.context = context;
        this.notificationBeans = notificationBeans;
    }

    @Override
    public NotificationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemNotificationBinding itemNotificationBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_notification, parent, false);
        return new NotificationViewHolder(itemNotificationBinding.getRoot());
    }

    @Override
    public void onBindViewHolder(NotificationViewHolder holder, int position) {
        NotificationBean notificationBean = notificationBeans.get(position);
        holder.notificationBinding.tvDescription.setText(notificationBean.getShortDescription());
        // DateOperations.getNotificationDateString turns the bean's date into the text that is
        // shown.
        holder.notificationBinding.tvDate.setText(DateOperations.getNotificationDateString(notificationBean.getDate()));
    }

    @Override
    public int getItemCount() {
        return notificationBeans.size();
    }

    public class NotificationViewHolder extends RecyclerView.ViewHolder {

        ItemNotificationBinding notificationBinding;

        public NotificationViewHolder(View itemView) {
            super(itemView);
            // The holder keeps the binding of the view built in onCreateViewHolder, so
            // onBindViewHolder can set its text fields directly.
            notificationBinding = DataBindingUtil.bind(itemView);
        }
    }
}
