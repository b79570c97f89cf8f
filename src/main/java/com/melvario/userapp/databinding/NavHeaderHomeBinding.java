/*
 * Exposes the two text views of a navigation header for a layout that binds no data, so callers
 * set their text directly. The constructor maps the views once by id into final fields and
 * requests a first rebind. That rebind only clears mDirtyFlags.
 */
package com.melvario.userapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvario.userapp.R;

/**
 * Binding for R.layout.nav_header_home, with no includes. It has no variables, so it only
 * exposes the views.
 */
public class NavHeaderHomeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView tvBuildingInfo;
    @NonNull
    public final TextView tvUserInfo;
    /**
     * It starts as -1, becomes 1 through invalidateAll and is 0 once executeBindings has run; it
     * is guarded by synchronized(this).
     */
    private long mDirtyFlags;

    public NavHeaderHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Three slots: the root, tvUserInfo at 1 and tvBuildingInfo at 2. For example, the view
        // with R.id.tv_building_info ends up in bindings[2].
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // The root has no id; its layout tag is cleared so a second bind() on it throws.
        ((LinearLayout) bindings[0]).setTag(null);
        this.tvUserInfo = (TextView) bindings[1];
        this.tvBuildingInfo = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored for any variable id; the method returns true in every case.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Without observed fields, no change can make this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The rebind writes no view; only the flags are reset.
            this.mDirtyFlags = 0L;
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_user_info, 1);
        sViewsWithIds.put(R.id.tv_building_info, 2);
    }
}
