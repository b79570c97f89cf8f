/*
 * Binds the activity_blocks layout to typed view fields. A static table maps view ids and one
 * included app_bar layout to array slots, and the constructor reads each field from the array that
 * ViewDataBinding.mapBindings fills from the view tree. Instances come from inflate or from bind,
 * and bind needs the root to carry the layout's tag. A dirty-flag word, guarded by this object's
 * lock, records pending work: invalidateAll and app bar changes set bits, and executeBindings
 * clears them and then runs the nested app bar binding.
 */
package com.melvario.userapp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvario.userapp.R;

public class ActivityBlocksBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout activitySelectFlat;
    @Nullable
    public final AppBarBinding appBar;
    @NonNull
    public final Button btnDone;
    @NonNull
    public final EditText etFlat;
    @NonNull
    public final LinearLayout llBlocks;
    @NonNull
    public final RecyclerView rvBlocks;
    @NonNull
    public final TextView tvBlock;
    @NonNull
    public final TextView tvBlockHelpText;
    @NonNull
    public final TextView tvBlocksTitle;
    /**
     * Bit value 1 marks an app bar change and bit value 2 a full invalidation. Starting at -1 sets
     * every bit, so the binding reports pending work even before the constructor's invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;

    static {
        // There are nine slots: the root at 0, the included app bar binding at 1, and the seven
        // id-mapped views at 2 through 8. The include entry says the view in slot 0 holds the
        // app_bar layout, whose binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"app_bar"}, new int[]{1}, new int[]{R.layout.app_bar});
        // Each id maps to the array slot the constructor reads. If a slot changes here but the
        // matching cast below does not, the cast fails or the field gets the wrong view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_Block, 2);
        sViewsWithIds.put(R.id.et_flat, 3);
        sViewsWithIds.put(R.id.tv_block_help_text, 4);
        sViewsWithIds.put(R.id.ll_blocks, 5);
        sViewsWithIds.put(R.id.tv_blocks_title, 6);
        sViewsWithIds.put(R.id.rv_blocks, 7);
        sViewsWithIds.put(R.id.btn_done, 8);
    }

    public ActivityBlocksBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 1 reserves one observed local field, which onFieldChange handles as id 0
        // for the app bar.
        super(bindingComponent, root, 1);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.activitySelectFlat = (RelativeLayout) bindings[0];
        // The root tag held the layout marker that bind checked; it is cleared here, and
        // setRootTag below attaches this binding to the root instead.
        this.activitySelectFlat.setTag(null);
        this.appBar = (AppBarBinding) bindings[1];
        this.setContainedBinding(this.appBar);
        this.btnDone = (Button) bindings[8];
        this.etFlat = (EditText) bindings[3];
        this.llBlocks = (LinearLayout) bindings[5];
        this.rvBlocks = (RecyclerView) bindings[7];
        this.tvBlock = (TextView) bindings[2];
        this.tvBlockHelpText = (TextView) bindings[4];
        this.tvBlocksTitle = (TextView) bindings[6];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 replaces any pending app-bar-only bit, because a full rebind covers it.
            // The nested app bar is invalidated too, so its own views are redone.
            this.mDirtyFlags = 2L;
        }
        this.appBar.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work inside the included app bar also counts, so callers get one answer for both
        // bindings.
        if (this.appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.appBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the app bar, is handled. Returning true tells the base class that a
     * rebind is needed.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeAppBar((AppBarBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Any app bar field id other than 0 is ignored and returns false. For example, flags at 2
     * after invalidateAll become 3 when an app bar change ORs in 1, and they stay nonzero until
     * executeBindings.
     */
    private boolean onChangeAppBar(AppBarBinding appBarBinding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Reading and zeroing under the lock means a change that arrives during binding sets fresh
        // bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.appBar);
    }

    @NonNull
    public static ActivityBlocksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ActivityBlocksBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBlocksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // This goes through DataBindingUtil, so the parent and attachToRoot are honoured.
        return DataBindingUtil.inflate(inflater, R.layout.activity_blocks,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBlocksBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityBlocksBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBlocksBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // This inflates with no parent and then binds the result, so the tag check in bind
        // applies.
        return ActivityBlocksBinding.bind(inflater.inflate(R.layout.activity_blocks, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityBlocksBinding bind(@NonNull View view) {
        return ActivityBlocksBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBlocksBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's marker is accepted. Any other view, including one
        // with a null tag, throws.
        if (!"layout/activity_blocks_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBlocksBinding(bindingComponent, view);
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
