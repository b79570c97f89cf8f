/*
 * Lists vehicle models as a single-choice list with a green check on the chosen one.
 * onBindViewHolder shows the check only when a bean's checked flag is set. onClick resets every
 * flag, blanks the icon on each row the layout manager still holds, checks the tapped row and
 * passes its model id and name to VehicleModelsActivity, then calls selectVehicleModel. Both the
 * click path and the row lookup cast the context to that activity, so it must be one.
 */
package com.melvario.userapp.ui.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.melvario.userapp.R;
import com.melvario.userapp.databinding.ItemVehicleModelBinding;
import com.melvario.userapp.network.models.VehicleModelBean;
import com.melvario.userapp.ui.activities.VehicleModelsActivity;

import java.util.List;

/**
 * Used to display the vehicle models in a list
 */
public class VehicleModelsAdapter extends RecyclerView.Adapter<VehicleModelsAdapter.VehicleModelViewHolder> {
    private Context context;
    private List<VehicleModelBean> vehicleModelBeans;
    /**
     * Points to this adapter, so the holder can loop over getItemCount.
     */
    private VehicleModelsAdapter vehicleModelsAdapter;

    public VehicleModelsAdapter(Context context, List<VehicleModelBean> vehicleModelBeans) {
        this.context = context;
        this.vehicleModelBeans = vehicleModelBeans;
        vehicleModelsAdapter = this;
    }

    @Override
    public VehicleModelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemVehicleModelBinding itemVehicleModelBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_vehicle_model, parent, false);
        return new VehicleModelViewHolder(itemVehicleModelBinding.getRoot());
    }

    @Override
    public void onBindViewHolder(VehicleModelViewHolder holder, int position) {
        VehicleModelBean vehicleModelBean = vehicleModelBeans.get(position);
        holder.vehicleModelBinding.tvVehicleModelName.setText(vehicleModelBean.getName());
        // Clearing with resource 0 matters for recycled rows, which would otherwise keep a stale
        // check.
        if (vehicleModelBean.isChecked()) {
            holder.vehicleModelBinding.ivCheck.setImageResource(R.drawable.ic_check_green);
        } else {
            holder.vehicleModelBinding.ivCheck.setImageResource(0);
        }
    }

    @Override
    public int getItemCount() {
        return vehicleModelBeans.size();
    }

    public class VehicleModelViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ItemVehicleModelBinding vehicleModelBinding;

        public VehicleModelViewHolder(View itemView) {
            super(itemView);
            vehicleModelBinding = DataBindingUtil.bind(itemView);
            vehicleModelBinding.getRoot().setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Unchecks every bean, but clears icons only on rows that currently have a view; the
            // others are redrawn from their now false flag on their next bind. Ten models with
            // rows 2 to 7 on screen give six icons cleared and ten flags reset.
            for (int i = 0; i < vehicleModelsAdapter.getItemCount(); i++) {
                if (((VehicleModelsActivity) context).getVehicleModelsBinding().rvVehicleModels.getLayoutManager().findViewByPosition(i) != null) {
                    ItemVehicleModelBinding vehicleModelBinding = DataBindingUtil.bind(((VehicleModelsActivity) context)
                            .getVehicleModelsBinding().rvVehicleModels.getLayoutManager().findViewByPosition(i));
                    vehicleModelBinding.ivCheck.setImageResource(0);
                }
                vehicleModelBeans.get(i).setChecked(false);
            }

            // Finds the check icon either as the clicked view itself or by re-binding the clicked
            // row root.
            if (v instanceof ImageView) {
                ImageView imageView = (ImageView) v;
                imageView.setImageResource(R.drawable.ic_check_green);
            } else {
                ItemVehicleModelBinding vehicleModelBinding = DataBindingUtil.bind(v);
                vehicleModelBinding.ivCheck.setImageResource(R.drawable.ic_check_green);
            }

            // Marking comes after the loop so the loop's reset cannot undo it; the activity gets
            // id and name before selectVehicleModel runs.
            vehicleModelBeans.get(getLayoutPosition()).setChecked(true);
            ((VehicleModelsActivity) context).setVehicleModelId(vehicleModelBeans.get(getLayoutPosition()).getId());
            ((VehicleModelsActivity) context).setVehicleModelName(vehicleModelBeans.get(getLayoutPosition()).getName());
            ((VehicleModelsActivity) context).selectVehicleModel();
        }
    }
}
