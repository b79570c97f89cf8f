/*
 * Shows a pricing table: a header row at position 0, then one row per VehicleServicePricingBean.
 * getItemViewType returns the header type for position 0, getItemCount adds one row for it, and
 * onBindViewHolder shifts the position down by one to index the bean list. The header takes all
 * its content from its layout, so only list rows are bound. Each list row shows the vehicle
 * subtype and the everyday and weekend prices, formatted through Commons.getFormattedAmountString.
 */
package com.melvario.userapp.ui.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvario.userapp.R;
import com.melvario.userapp.databinding.ItemVehicleServicePricingBinding;
import com.melvario.userapp.databinding.ItemVehicleServicePricingHeaderBinding;
import com.melvario.userapp.network.models.VehicleServicePricingBean;
import com.melvario.userapp.ui.utils.Commons;

import java.util.List;

/**
 * Used to display the vehicle service pricing details in a list
 */
public class VehicleServicePricingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The two view-type ids only need to differ from each other, because onCreateViewHolder and
     * onBindViewHolder compare against them.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_LIST_ITEM = 1;
    private Context context;
    private List<VehicleServicePricingBean> vehicleServicePricingBeans;

    public VehicleServicePricingAdapter(Context context, List<VehicleServicePricingBean> vehicleServicePricingBeans) {
        this.context = context;
        this.vehicleServicePricingBeans = vehicleServicePricingBeans;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than TYPE_HEADER gets the list item layout.
        if (viewType == TYPE_HEADER) {
            ItemVehicleServicePricingHeaderBinding itemVehicleServicePricingHeaderBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.item_vehicle_service_pricing_header, parent, false);
            return new VehicleServicePricingHeaderViewHolder(itemVehicleServicePricingHeaderBinding.getRoot());
        } else {
            ItemVehicleServicePricingBinding itemVehicleServicePricingBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.item_vehicle_service_pricing, parent, false);
            return new VehicleServicePricingViewHolder(itemVehicleServicePricingBinding.getRoot());
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Header rows fall through with nothing set on them.
        if (viewHolder.getItemViewType() == TYPE_LIST_ITEM) {
            VehicleServicePricingViewHolder holder = (VehicleServicePricingViewHolder) viewHolder;
            // Takes off the header offset: position 1 maps to bean 0, and position 3 maps to bean
            // 2.
            VehicleServicePricingBean vehicleServicePricingBean = vehicleServicePricingBeans.get(position - 1);
            holder.vehicleServicePricingBinding.tvVehicleType.setText(vehicleServicePricingBean.getVehicleSubType());
            holder.vehicleServicePricingBinding.tvEverydaySubscriptionPrice.setText(
                    Commons.getFormattedAmountString(vehicleServicePricingBean.getAmountForEverydaySubscription()));
            holder.vehicleServicePricingBinding.tvWeekendSubscriptionPrice.setText(
                    Commons.getFormattedAmountString(vehicleServicePricingBean.getAmountForWeekendSubscription()));
        }
    }

    @Override
    public int getItemCount() {
        // The extra row is the header, so an empty list still gives a count of 1 and shows the
        // header alone.
        return vehicleServicePricingBeans.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEADER;
        } else {
            return TYPE_LIST_ITEM;
        }
    }

    /**
     * Holds the header binding; no code sets anything on it.
     */
    public class VehicleServicePricingHeaderViewHolder extends RecyclerView.ViewHolder {
        ItemVehicleServicePricingHeaderBinding vehicleServicePricingHeaderBinding;

        public VehicleServicePricingHeaderViewHolder(View itemView) {
            super(itemView);
            vehicleServicePricingHeaderBinding = DataBindingUtil.bind(itemView);
        }
    }

    public class VehicleServicePricingViewHolder extends RecyclerView.ViewHolder {
        ItemVehicleServicePricingBinding vehicleServicePricingBinding;

        public VehicleServicePricingViewHolder(View itemView) {
            super(itemView);
            vehicleServicePricingBinding = DataBindingUtil.bind(itemView);
        }
    }

}
