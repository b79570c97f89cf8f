/*
 * Renders a list of vehicle sub-service beans in a RecyclerView, one data-bound row per bean. The
 * adapter keeps the list it was given and reads it by position, so the row count and contents
 * always reflect that list as it stands when RecyclerView asks. Each row shows the bean's name as
 * plain text and its description parsed as HTML.
 */
package com.melvario.userapp.ui.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvario.userapp.R;
import com.melvario.userapp.databinding.ItemVehicleSubServiceBinding;
import com.melvario.userapp.network.models.VehicleSubServiceBean;

import java.util.List;

public class VehicleSubServicesAdapter extends RecyclerView.Adapter<VehicleSubServicesAdapter.VehicleSubServiceViewHolder> {

    private Context context;
    private List<VehicleSubServiceBean> vehicleSubServiceBeans;

    public VehicleSubServicesAdapter(Context context, List<VehicleSubServiceBean> vehicleSubServiceBeans) {
        this.context = context;
        this.vehicleSubServiceBeans = vehicleSubServiceBeans;
    }

    @Override
    public VehicleSubServiceViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The parent is passed so the row gets its layout params, but attachToRoot is false
        // because RecyclerView attaches the row itself.
        ItemVehicleSubServiceBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_vehicle_sub_service,
                viewGroup, false);
        // Only the root view goes to the holder; the holder recovers the generated binding from
        // it.
        return new VehicleSubServiceViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(VehicleSubServiceViewHolder vehicleSubServiceViewHolder, int i) {

        VehicleSubServiceBean vehicleSubServiceBean = vehicleSubServiceBeans.get(i);
        vehicleSubServiceViewHolder.vehicleSubServiceBinding.tvName.setText(vehicleSubServiceBean.getName());

        // Html.fromHtml turns markup in the description into styled text, so tags show as
        // formatting rather than as raw characters.
        vehicleSubServiceViewHolder.vehicleSubServiceBinding.tvDescription.setText(Html.fromHtml(vehicleSubServiceBean.getDescription()));
    }

    @Override
    public int getItemCount() {
        return vehicleSubServiceBeans.size();
    }

    public class VehicleSubServiceViewHolder extends RecyclerView.ViewHolder {

        ItemVehicleSubServiceBinding vehicleSubServiceBinding;

        public VehicleSubServiceViewHolder(View itemView) {
            super(itemView);
            // Binding the already-inflated root gives the holder typed access to the row's views,
            // which onBindViewHolder uses on every rebind.
            vehicleSubServiceBinding = DataBindingUtil.bind(itemView);
        }
    }
}
