/*
 * Lists vehicle brands, shows a green check on the picked one and keeps exactly one brand
 * selected. Binding draws the check from each bean's checked flag. A click first clears the flag
 * on every bean and the icon on every row the layout manager currently holds. It then marks the
 * tapped row and hands that brand's id and name to VehicleBrandsActivity before calling
 * selectVehicleBrand. The context must be that activity, because the click path reads its binding
 * to find the row views.
 */
package com.melvario.userapp.ui.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.RequestManager;
import com.melvario.userapp.R;
import com.melvario.userapp.databinding.ItemVehicleBrandBinding;
import com.melvario.userapp.network.models.VehicleBrandBean;
import com.melvario.userapp.ui.activities.VehicleBrandsActivity;

import java.util.List;

/**
 * Used to display vehicle brands in a list
 */
public class VehicleBrandsAdapter extends RecyclerView.Adapter<VehicleBrandsAdapter.VehicleBrandViewHolder> {
    private Context context;
    private List<VehicleBrandBean> vehicleBrandBeans;
    private RequestManager requestManager;
    /**
     * Self reference that lets the inner holder read the item count.
     */
    private VehicleBrandsAdapter vehicleBrandsAdapter;


    public VehicleBrandsAdapter(Context context, List<VehicleBrandBean> vehicleBrandBeans, RequestManager requestManager) {
        this.context = context;
        this.vehicleBrandBeans = vehicleBrandBeans;
        this.requestManager = requestManager;
        vehicleBrandsAdapter = this;
    }

    @Override
    public VehicleBrandViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemVehicleBrandBinding itemVehicleBrandBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_vehicle_brand, parent, false);
        return new VehicleBrandViewHolder(itemVehicleBrandBinding.getRoot());
    }

    @Override
    public void onBindViewHolder(VehicleBrandViewHolder holder, int position) {
        VehicleBrandBean vehicleBrandBean = vehicleBrandBeans.get(position);
        holder.vehicleBrandBinding.tvVehicleBrandName.setText(vehicleBrandBean.getName());
        // Image resource 0 removes the drawable, so a recycled row that showed a check is blank
        // when its new bean is unchecked.
        if (vehicleBrandBean.isChecked()) {
            holder.vehicleBrandBinding.ivCheck.setImageResource(R.drawable.ic_check_green);
        } else {
            holder.vehicleBrandBinding.ivCheck.setImageResource(0);
        }
    }

    @Override
    public int getItemCount() {
        return vehicleBrandBeans.size();
    }

    public class VehicleBrandViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ItemVehicleBrandBinding vehicleBrandBinding;

        public VehicleBrandViewHolder(View itemView) {
            super(itemView);
            vehicleBrandBinding = DataBindingUtil.bind(itemView);
            vehicleBrandBinding.getRoot().setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Rows that are off screen have no view, and findViewByPosition returns null for them,
            // so only their bean flag is reset; onBindViewHolder redraws them from that flag when
            // they scroll back. With 10 brands and rows 0 to 5 laid out, six icons are cleared and
            // all ten flags are reset.
            for (int i = 0; i < vehicleBrandsAdapter.getItemCount(); i++) {
                if (((VehicleBrandsActivity) context).getVehicleBrandsBinding().rvVehicleBrands.getLayoutManager().findViewByPosition(i) != null) {
                    ItemVehicleBrandBinding vehicleBrandBinding = DataBindingUtil.bind(((VehicleBrandsActivity) context)
                            .getVehicleBrandsBinding().rvVehicleBrands.getLayoutManager().findViewByPosition(i));
                    vehicleBrandBinding.ivCheck.setImageResource(0);
                }
                vehicleBrandBeans.get(i).setChecked(false);
            }

            // Chooses how to reach the check icon from the clicked view: either the view itself is
            // an ImageView, or the root is re-bound to get its ivCheck.
            if (v instanceof ImageView) {
                ImageView imageView = (ImageView) v;
                imageView.setImageResource(R.drawable.ic_check_green);
            } else {
                ItemVehicleBrandBinding vehicleBrandBinding = DataBindingUtil.bind(v);
                vehicleBrandBinding.ivCheck.setImageResource(R.drawable.ic_check_green);
            }


            // The flag is set only after the clearing loop, so the loop cannot undo it. The id and
            // name setters run before selectVehicleBrand, so both values are in place when that
            // call happens.
            vehicleBrandBeans.get(getLayoutPosition()).setChecked(true);
            ((VehicleBrandsActivity) context).setVehicleBrandId(vehicleBrandBeans.get(getLayoutPosition()).getId());
            ((VehicleBrandsActivity) context).setVehicleBrandName(vehicleBrandBeans.get(getLayoutPosition()).getName());
            ((VehicleBrandsActivity) context).selectVehicleBrand();
        }
    }
}
