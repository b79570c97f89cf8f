/*
 * Lists blocks as single-choice radio rows inside BlocksActivity and reports the chosen block back
 * to it. Binding sets each radio from its bean's flag, and the checked bean also writes its name
 * into the activity's tvBlock label. A tap updates the flags, stores the block's id and name on
 * the activity, and rebinds the whole list. The context must be a BlocksActivity, because both
 * binding and clicks cast it.
 */
package com.melvario.userapp.ui.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.melvario.userapp.R;
import com.melvario.userapp.databinding.ItemBlockBinding;
import com.melvario.userapp.network.models.BlockBean;
import com.melvario.userapp.ui.activities.BlocksActivity;

import java.util.List;

public class BlocksAdapter extends RecyclerView.Adapter<BlocksAdapter.BlockViewHolder> {

    private Context context;
    private List<BlockBean> blockBeans;
    /**
     * A reference to this adapter, kept so the holder can read the item count and request a full
     * rebind.
     */
    private BlocksAdapter blocksAdapter;

    public BlocksAdapter(Context context, List<BlockBean> blockBeans) {
        this.context = context;
        this.blockBeans = blockBeans;
        blocksAdapter = this;
    }

    @Override
    public BlockViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemBlockBinding itemBlockBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_block, parent, false);
        return new BlockViewHolder(itemBlockBinding.getRoot());
    }

    @Override
    public void onBindViewHolder(BlockViewHolder holder, int position) {

        BlockBean blockBean = blockBeans.get(position);
        holder.blockBinding.tvBlockName.setText(blockBean.getBlockName());

        // The label is updated during binding, so it shows the selected block after every rebind,
        // including the one a tap triggers.
        if (blockBean.isChecked()) {
            holder.blockBinding.radioBtnBlock.setChecked(true);
            ((BlocksActivity) context).getBlocksBinding().tvBlock.setText(blockBean.getBlockName());
        } else {
            holder.blockBinding.radioBtnBlock.setChecked(false);
        }

    }

    @Override
    public int getItemCount() {
        return blockBeans.size();
    }

    public class BlockViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ItemBlockBinding blockBinding;

        public BlockViewHolder(View itemView) {
            super(itemView);
            blockBinding = DataBindingUtil.bind(itemView);
            blockBinding.getRoot().setOnClickListener(this);
            blockBinding.radioBtnBlock.setOnClickListener(this);
        }

        /**
         * Clears every laid-out radio and every bean flag, then checks the tapped row, so only one
         * block stays selected. Rows that the list keeps off screen are bound again from the
         * flags.
         */
        @Override
        public void onClick(View v) {
            ItemBlockBinding tempItemBlockBinding;
            for (int i = 0; i < blocksAdapter.getItemCount(); i++) {
                if (((BlocksActivity) context).getBlocksBinding().rvBlocks.getLayoutManager().findViewByPosition(i) != null) {
                    tempItemBlockBinding = DataBindingUtil.bind(((BlocksActivity) context).getBlocksBinding().rvBlocks.getLayoutManager().findViewByPosition(i));
                    tempItemBlockBinding.radioBtnBlock.setChecked(false);
                }
                blockBeans.get(i).setChecked(false);
            }

            // The tap can come from the radio or from the row root; for the root, the row binding
            // is fetched to reach its radio.
            if (v instanceof RadioButton) {
                ((RadioButton) v).setChecked(true);
            } else {
                tempItemBlockBinding = DataBindingUtil.bind(v);
                tempItemBlockBinding.radioBtnBlock.setChecked(true);
            }

            // The id and name are stored on the activity so it has the current choice without
            // reading the list.
            blockBeans.get(getLayoutPosition()).setChecked(true);
            ((BlocksActivity) context).setBlockId(blockBeans.get(getLayoutPosition()).getBlockId());
            ((BlocksActivity) context).setBlockName(blockBeans.get(getLayoutPosition()).getBlockName());
            // A full rebind runs onBindViewHolder for the newly checked row, which writes its name
            // into tvBlock.
            blocksAdapter.notifyDataSetChanged();
        }
    }
}
