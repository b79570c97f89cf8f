/*
 * Lists areas as single-choice radio rows inside AreaActivity. Binding copies each bean's checked
 * flag to its radio button. A tap unchecks every laid-out row and every bean, checks the tapped
 * row, and opens BuildingsActivity with that area. The context passed in must be an AreaActivity,
 * because the click handler casts it to reach the list and the launching intent.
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
import com.melvario.userapp.databinding.ItemAreaBinding;
import com.melvario.userapp.network.models.AreaBean;
import com.melvario.userapp.ui.activities.AreaActivity;
import com.melvario.userapp.ui.activities.BuildingsActivity;

import java.util.List;

public class AreaAdapter extends RecyclerView.Adapter<AreaAdapter.AreaViewHolder> {

    private Context context;
    private List<AreaBean> areaBeans;
    /**
     * A reference to this adapter, kept so the holder can read the item count.
     */
    private AreaAdapter areaAdapter;

    public AreaAdapter(Context context, List<AreaBean> areaBeans) {
        this.context = context;
        this.areaBeans = areaBeans;
        areaAdapter = this;
    }

    @Override
    public AreaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemAreaBinding itemAreaBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_area, parent, false);
        return new AreaViewHolder(itemAreaBinding.getRoot());
    }

    @Override
    public void onBindViewHolder(AreaViewHolder holder, int position) {

        AreaBean areaBean = areaBeans.get(position);
        holder.areaBinding.tvAreaName.setText(areaBean.getAreaName());
        // Holders are reused, so the radio is always set from the bean here; otherwise a recycled
        // row would keep the previous area's check.
        if (areaBean.isChecked()) {
            holder.areaBinding.radioBtnArea.setChecked(true);
        } else {
            holder.areaBinding.radioBtnArea.setChecked(false);
        }

    }

    @Override
    public int getItemCount() {
        return areaBeans.size();
    }

    public class AreaViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ItemAreaBinding areaBinding;

        public AreaViewHolder(View itemView) {
            super(itemView);
            areaBinding = DataBindingUtil.bind(itemView);
            areaBinding.getRoot().setOnClickListener(this);
            areaBinding.radioBtnArea.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            ItemAreaBinding tempItemAreaBinding;
            // findViewByPosition returns null for rows that are not laid out. Those rows get only
            // their bean flag cleared, and their radios are corrected when they are bound again.
            for (int i = 0; i < areaAdapter.getItemCount(); i++) {
                if (((AreaActivity) context).getAreaBinding().rvArea.getLayoutManager().findViewByPosition(i) != null) {
                    tempItemAreaBinding = DataBindingUtil.bind(((AreaActivity) context).getAreaBinding().rvArea.getLayoutManager().findViewByPosition(i));
                    tempItemAreaBinding.radioBtnArea.setChecked(false);
                }
                areaBeans.get(i).setChecked(false);
            }

            // The tap can come from the radio itself or from the row root; for the root, the row's
            // binding is fetched to reach its radio.
            if (v instanceof RadioButton) {
                ((RadioButton) v).setChecked(true);
            } else {
                tempItemAreaBinding = DataBindingUtil.bind(v);
                tempItemAreaBinding.radioBtnArea.setChecked(true);
            }

            // getLayoutPosition gives the row's place in the current layout, which is used to
            // index the bean list.
            areaBeans.get(getLayoutPosition()).setChecked(true);

            Intent intent = new Intent(context, BuildingsActivity.class);
            // The area's id and name are passed under fixed keys that BuildingsActivity reads.
            intent.putExtra("AREA_ID", areaBeans.get(getLayoutPosition()).getAreaId());
            intent.putExtra("AREA_NAME", areaBeans.get(getLayoutPosition()).getAreaName());

            // An INTENT_SOURCE extra on AreaActivity's own intent is passed on unchanged, so the
            // next screen knows where the flow began.
            if (((AreaActivity) context).getIntent().getExtras() != null && ((AreaActivity) context).getIntent().getExtras().containsKey("INTENT_SOURCE")) {
                intent.putExtra("INTENT_SOURCE", ((AreaActivity) context).getIntent().getExtras().getString("INTENT_SOURCE"));
            }

            context.startActivity(intent);
        }
    }
}
