/*
 * Shows one row per UserVehicleDetailsBean. onCreateViewHolder inflates the row layout through
 * data binding, the holder re-binds that root to reach its views, and onBindViewHolder fills in
 * the brand, model, vehicle number and parking lot text. The hosting activity's
 * isServiceDetailsIntent picks the row mode. In that mode the edit and delete icons are hidden and
 * running subscriptions are listed; otherwise the icons show and the subscription views are
 * hidden. The adapter keeps the caller's list reference without copying it, and it sends clicks
 * back to the same activity.
 */
package com.melvario.userapp.ui.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvario.userapp.R;
import com.melvario.userapp.databinding.ItemUserVehicleDetailsBinding;
import com.melvario.userapp.network.models.UserVehicleDetailsBean;
import com.melvario.userapp.ui.activities.UserVehicleDetailsActivity;
import com.melvario.userapp.ui.utils.Commons;

import java.util.List;

/**
 * Used to display the user vehicle details in a list
 */
public class UserVehicleDetailsAdapter extends RecyclerView.Adapter<UserVehicleDetailsAdapter.VehicleDetailsViewHolder> {
    /**
     * The activity cast happens on every bind and every click, so this must be a
     * UserVehicleDetailsActivity; any other Context type throws ClassCastException on the first
     * bind.
     */
    private Context context;
    private List<UserVehicleDetailsBean> userVehicleDetailsBeans;

    public UserVehicleDetailsAdapter(Context context, List<UserVehicleDetailsBean> userVehicleDetailsBeans) {
        this.context = context;
        this.userVehicleDetailsBeans = userVehicleDetailsBeans;
    }

    @Override
    public VehicleDetailsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemUserVehicleDetailsBinding itemUserVehicleDetailsBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_user_vehicle_details, parent, false);
        return new VehicleDetailsViewHolder(itemUserVehicleDetailsBinding.getRoot());
    }

    @Override
    public void onBindViewHolder(VehicleDetailsViewHolder holder, int position) {
        UserVehicleDetailsBean userVehicleDetailsBean = userVehicleDetailsBeans.get(position);

        // String concatenation turns a null brand or model into the text "null", e.g. "Vehicle :
        // null - X".
        String vehicleBrandAndModel = "Vehicle : " + userVehicleDetailsBean.getVehicleBrandName() + " - "
                + userVehicleDetailsBean.getVehicleModelName();
        holder.userVehicleDetailsBinding.tvVehicleBrandAndModel.setText(vehicleBrandAndModel);
        String vehicleNumber = "Vehicle Number : " + userVehicleDetailsBean.getVehicleNumber();
        holder.userVehicleDetailsBinding.tvVehicleNumber.setText(vehicleNumber);
        String parkingLotNumber = "Parking Lot Number : " + userVehicleDetailsBean.getParkingLotNumber();
        holder.userVehicleDetailsBinding.tvParkingLotNumber.setText(parkingLotNumber);

        // Each branch sets the visibility of all four toggled views, so a recycled holder never
        // keeps the state of the row it showed before.
        if (((UserVehicleDetailsActivity) context).isServiceDetailsIntent()) {
            holder.userVehicleDetailsBinding.ivEdit.setVisibility(View.GONE);
            holder.userVehicleDetailsBinding.ivDelete.setVisibility(View.GONE);

            // An empty subscription list hides both the label and the value, so no bare label is
            // left behind.
            if (Commons.isEmpty(userVehicleDetailsBean.getRunningSubscriptions())) {
                holder.userVehicleDetailsBinding.tvRunningSubscriptionsLabel.setVisibility(View.GONE);
                holder.userVehicleDetailsBinding.tvRunningSubscriptionsValue.setVisibility(View.GONE);
            } else {
                holder.userVehicleDetailsBinding.tvRunningSubscriptionsLabel.setVisibility(View.VISIBLE);
                holder.userVehicleDetailsBinding.tvRunningSubscriptionsValue.setVisibility(View.VISIBLE);
                // Joins the entries with a newline between them and none after the last; for two
                // entries A and B the loop builds "A", then "A\n", then "A\nB".
                String runningSubscriptions = "";
                for (int i = 0; i < userVehicleDetailsBean.getRunningSubscriptions().size(); i++) {
                    runningSubscriptions = runningSubscriptions + userVehicleDetailsBean.getRunningSubscriptions().get(i);
                    if (i != userVehicleDetailsBean.getRunningSubscriptions().size() - 1) {
                        runningSubscriptions = runningSubscriptions + "\n";
                    }
                }
                holder.userVehicleDetailsBinding.tvRunningSubscriptionsValue.setText(runningSubscriptions);
            }
        } else {
            holder.userVehicleDetailsBinding.ivEdit.setVisibility(View.VISIBLE);
            holder.userVehicleDetailsBinding.ivDelete.setVisibility(View.VISIBLE);
            holder.userVehicleDetailsBinding.tvRunningSubscriptionsLabel.setVisibility(View.GONE);
            holder.userVehicleDetailsBinding.tvRunningSubscriptionsValue.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return userVehicleDetailsBeans.size();
    }

    public class VehicleDetailsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ItemUserVehicleDetailsBinding userVehicleDetailsBinding;

        /**
         * The row root and the edit and delete icons all share this one listener, and onClick
         * tells them apart by view id.
         */
        public VehicleDetailsViewHolder(View itemView) {
            super(itemView);
            userVehicleDetailsBinding = DataBindingUtil.bind(itemView);
            userVehicleDetailsBinding.getRoot().setOnClickListener(this);
            userVehicleDetailsBinding.ivEdit.setOnClickListener(this);
            userVehicleDetailsBinding.ivDelete.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Edit passes the whole bean, while delete passes only its id. A tap anywhere else on
            // the row does something only in service-details mode, where it opens the subscription
            // screen for that vehicle. getLayoutPosition picks the bean of the row as it is
            // currently laid out.
            if (v.getId() == R.id.iv_edit) {
                ((UserVehicleDetailsActivity) context).onEditVehicleDetailsClick(userVehicleDetailsBeans.get(getLayoutPosition()));
            } else if (v.getId() == R.id.iv_delete) {
                ((UserVehicleDetailsActivity) context).onDeleteVehicleDetailsClick(userVehicleDetailsBeans.get(getLayoutPosition()).getUserVehicleDetailsId());
            } else if (((UserVehicleDetailsActivity) context).isServiceDetailsIntent()){
                ((UserVehicleDetailsActivity) context).openPlaceSubscriptionActivity(userVehicleDetailsBeans.get(getLayoutPosition()));
            }
        }
    }
}
