/*
 * Fills the home screen list of vehicle services. Each row loads the small service image through
 * the shared Glide RequestManager and shows the service name. A tap opens
 * VehicleServiceDetailsActivity with the service id and name as extras. For the two service ids
 * held in Constants, a tap instead shows an info dialog whose OK button opens the Freshchat
 * conversations. The adapter keeps the caller's list and request manager without copying them.
 */
package com.melvario.userapp.ui.adapters;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.RequestManager;
import com.freshchat.consumer.sdk.Freshchat;
import com.melvario.userapp.R;
import com.melvario.userapp.databinding.ItemVehicleServiceHomeBinding;
import com.melvario.userapp.network.models.VehicleServiceBean;
import com.melvario.userapp.ui.activities.VehicleServiceDetailsActivity;
import com.melvario.userapp.ui.utils.Constants;

import java.util.List;

/**
 * Used to display the vehicle services in the home screen
 */
public class VehicleServicesHomeAdapter extends RecyclerView.Adapter<VehicleServicesHomeAdapter.VehicleServiceViewHolder> {
    /**
     * Inflates rows, builds the AlertDialog and starts the details activity. Showing an
     * AlertDialog needs an activity context, so an application context would not work for the
     * dialog branch.
     */
    private Context context;
    private List<VehicleServiceBean> vehicleServiceBeans;
    /**
     * Loading into a row's image view through Glide replaces any earlier request on that view, so
     * fast scrolling does not leave an old image in a reused row.
     */
    private RequestManager requestManager;

    public VehicleServicesHomeAdapter(Context context, List<VehicleServiceBean> vehicleServiceBeans, RequestManager requestManager) {
        this.context = context;
        this.vehicleServiceBeans = vehicleServiceBeans;
        this.requestManager = requestManager;
    }

    @Override
    public VehicleServiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemVehicleServiceHomeBinding itemVehicleServiceHomeBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_vehicle_service_home, parent, false);
        return new VehicleServiceViewHolder(itemVehicleServiceHomeBinding.getRoot());
    }

    @Override
    public void onBindViewHolder(VehicleServiceViewHolder holder, int position) {
        VehicleServiceBean vehicleServiceBean = vehicleServiceBeans.get(position);

        // No load is started when the small image URL is null. In that case the image view is
        // cleared, so a recycled row drops the picture it showed before.
        if (vehicleServiceBean.getServiceImageUrlSmall() != null) {
            requestManager.load(vehicleServiceBean.getServiceImageUrlSmall()).into(holder.vehicleServiceHomeBinding.ivVehicleService);
        } else {
            requestManager.clear(holder.vehicleServiceHomeBinding.ivVehicleService);
        }
        holder.vehicleServiceHomeBinding.tvVehicleService.setText(vehicleServiceBean.getName());
        // Visibility is set on every bind, so the name shows whatever visibility the row layout
        // starts with.
        holder.vehicleServiceHomeBinding.tvVehicleService.setVisibility(View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return vehicleServiceBeans.size();
    }

    public class VehicleServiceViewHolder extends RecyclerView.ViewHolder {
        ItemVehicleServiceHomeBinding vehicleServiceHomeBinding;

        public VehicleServiceViewHolder(View itemView) {
            super(itemView);
            vehicleServiceHomeBinding = DataBindingUtil.bind(itemView);
            // The listener is attached once per holder and reads the bean through
            // getLayoutPosition at tap time, so a recycled holder acts on the row it now shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The driver and air-filling tiles do not open the details screen. Instead
                    // they show an info dialog, and its OK button opens the Freshchat
                    // conversations.
                    if (Constants.DRIVER_SERVICE_ID.equals(vehicleServiceBeans.get(getLayoutPosition()).getId()) || Constants.AIR_FILLING_SERVICE_ID.equals(vehicleServiceBeans.get(getLayoutPosition()).getId())) {
                        new AlertDialog.Builder(context)
                                .setTitle(R.string.dialog_info)
                                .setMessage(R.string.label_please_get_in_touch_with_us)
                                .setPositiveButton(R.string.dialog_ok, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // The dialog is dismissed before the chat opens, so it is
                                        // already closed when the conversations screen appears.
                                        dialog.dismiss();
                                        Freshchat.showConversations(context.getApplicationContext());
                                    }
                                })
                                .show();
                    } else {
                        // The extras use the plain keys "VEHICLE_SERVICE_ID" and
                        // "VEHICLE_SERVICE_NAME", and the details activity has to read exactly
                        // these keys.
                        Intent intent = new Intent(context, VehicleServiceDetailsActivity.class);
                        intent.putExtra("VEHICLE_SERVICE_ID", vehicleServiceBeans.get(getLayoutPosition()).getId());
                        intent.putExtra("VEHICLE_SERVICE_NAME", vehicleServiceBeans.get(getLayoutPosition()).getName());
                        context.startActivity(intent);
                    }
                }
            });
        }
    }
}
