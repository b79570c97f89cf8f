/*
 * Shows a list of buildings, each with a name, an address and a radio button, and lets the user
 * pick one. Each BuildingBean's checked flag drives its row's radio button. The view holder's
 * click handler keeps the choice single: it clears every bean and every visible row, checks the
 * clicked row, then opens BlocksActivity for that building. The context must be a
 * BuildingsActivity, because the handler reads that activity's RecyclerView and launch intent.
 */
package com.melvario.userapp.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.melvario.userapp.R;
import com.melvario.userapp.databinding.ItemBuildingBinding;
import com.melvario.userapp.network.models.BuildingBean;
import com.melvario.userapp.ui.activities.BlocksActivity;
import com.melvario.userapp.ui.activities.BuildingsActivity;

import java.util.List;

public class BuildingsAdapter extends RecyclerView.Adapter<BuildingsAdapter.BuildingViewHolder> {

    //  Data
    private Context context;
    private List<BuildingBean> buildingBeans;
    /**
     * Refers to this same adapter; the click handler uses it only to read the item count.
     */
    private BuildingsAdapter buildingsAdapter;

    public BuildingsAdapter(Context context, List<BuildingBean> buildingBeans) {
        this.context = context;
        this.buildingBeans = buildingBeans;
        buildingsAdapter = this;
    }

    @Override
    public BuildingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemBuildingBinding itemBuildingBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_building, parent, false);
        return new BuildingViewHolder(itemBuildingBinding.getRoot());
    }

    @Override
    public void onBindViewHolder(BuildingViewHolder holder, int position) {
        BuildingBean buildingBean = buildingBeans.get(position);
        holder.buildingBinding.tvBuildingName.setText(buildingBean.getBuildingName());
        holder.buildingBinding.tvAddress.setText(buildingBean.getAddress());
        // The flag is applied both ways because a recycled row may still show the check of the
        // building it held before.
        if (buildingBean.isChecked()) {
            holder.buildingBinding.radioBtnBuilding.setChecked(true);
        } else {
            holder.buildingBinding.radioBtnBuilding.setChecked(false);
        }
    }

    @Override
    public int getItemCount() {
        return buildingBeans.size();
    }

    public class BuildingViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ItemBuildingBinding buildingBinding;

        public BuildingViewHolder(View itemView) {
            super(itemView);
            buildingBinding = DataBindingUtil.bind(itemView);
            // The whole row and the radio button both lead to the same onClick, so tapping either
            // one selects the building.
            buildingBinding.getRoot().setOnClickListener(BuildingViewHolder.this);
            buildingBinding.radioBtnBuilding.setOnClickListener(BuildingViewHolder.this);
        }

        @Override
        public void onClick(View v) {
            // Only rows that are laid out have a view to uncheck. Rows off screen take their state
            // from the bean flag when they are bound again, which is why every bean is cleared.
            for (int i = 0; i < buildingsAdapter.getItemCount(); i++) {
                if (((BuildingsActivity) context).getBuildingsBinding().rvBuildings.getLayoutManager().findViewByPosition(i) != null) {
                    ItemBuildingBinding itemBuildingBinding = DataBindingUtil.bind(((BuildingsActivity) context)
                            .getBuildingsBinding().rvBuildings.getLayoutManager().findViewByPosition(i));
                    itemBuildingBinding.radioBtnBuilding.setChecked(false);
                }
                buildingBeans.get(i).setChecked(false);
            }
            // A tap on the radio button passes the button itself. A tap anywhere else passes the
            // row root, and the row's binding gives the button.
            if (v instanceof RadioButton) {
                RadioButton radioButton = (RadioButton) v;
                radioButton.setChecked(true);
            } else {
                ItemBuildingBinding itemBuildingBinding = DataBindingUtil.bind(v);
                itemBuildingBinding.radioBtnBuilding.setChecked(true);
            }
            // getLayoutPosition is the row's position as last laid out, and it indexes the list to
            // find the selected building.
            buildingBeans.get(getLayoutPosition()).setChecked(true);

            Intent intent = new Intent(context, BlocksActivity.class);
            intent.putExtra("BUILDING_ID", buildingBeans.get(getLayoutPosition()).getBuildingId());
            intent.putExtra("BUILDING_NAME", buildingBeans.get(getLayoutPosition()).getBuildingName());
            // INTENT_SOURCE is forwarded only when this activity was started with extras that hold
            // that key, so the next screen gets the same source.
            if ((((BuildingsActivity) context).getIntent()).getExtras() != null) {
                if ((((BuildingsActivity) context).getIntent()).getExtras().containsKey("INTENT_SOURCE"))
                    intent.putExtra("INTENT_SOURCE", (((BuildingsActivity) context).getIntent()).getExtras().getString("INTENT_SOURCE"));
            }
            context.startActivity(intent);
        }
    }
}
