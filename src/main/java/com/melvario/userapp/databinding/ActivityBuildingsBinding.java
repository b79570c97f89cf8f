/*
 * Binds the activity_buildings layout to typed fields for its app bar, toolbar, title, search
 * view, building list and no-data text. The constructor maps ids to array slots through
 * mapBindings. There are no included layouts and no observed fields, so the dirty flags only
 * record whether invalidateAll has run since the last executeBindings. Instances come from inflate
 * or from bind on a root that carries the layout tag.
 */
package com.melvario.userapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvario.userapp.R;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

public class ActivityBuildingsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout activitySelectAddress;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final RecyclerView rvBuildings;
    @NonNull
    public final MaterialSearchView searchView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final FrameLayout toolbarContainer;
    @NonNull
    public final TextView tvNoData;
    @NonNull
    public final TextView tvTitle;
    /**
     * Every bit starts set, so work stays pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        // There are no included layouts. appBar here is an ordinary AppBarLayout view read from
        // slot 1, not a nested binding.
        sIncludes = null;
        // Slots 1 to 7 come from these ids and slot 0 is the root. Each cast in the constructor
        // must agree with its slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.toolbar_container, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.search_view, 5);
        sViewsWithIds.put(R.id.rv_buildings, 6);
        sViewsWithIds.put(R.id.tv_no_data, 7);
    }

    public ActivityBuildingsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields are reserved, and onFieldChange has no case to handle.
        super(bindingComponent, root, 0);
        // Eight slots: the root plus seven id-mapped views.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.activitySelectAddress = (RelativeLayout) bindings[0];
        // Clearing the root's tag removes the layout marker that bind checked; setRootTag then
        // stores this binding on the root.
        this.activitySelectAddress.setTag(null);
        this.appBar = (AppBarLayout) bindings[1];
        this.rvBuildings = (RecyclerView) bindings[6];
        this.searchView = (MaterialSearchView) bindings[5];
        this.toolbar = (Toolbar) bindings[3];
        this.toolbarContainer = (FrameLayout) bindings[2];
        this.tvNoData = (TextView) bindings[7];
        this.tvTitle = (TextView) bindings[4];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit value 1 is the only flag. requestRebind asks the framework to schedule
            // executeBindings.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Executing only clears the flag and updates no view from data. After this,
        // hasPendingBindings is false until invalidateAll runs again.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ActivityBuildingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ActivityBuildingsBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBuildingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The parent and attachToRoot are passed through, so the inflated root can be attached
        // directly.
        return DataBindingUtil.inflate(inflater, R.layout.activity_buildings,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBuildingsBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityBuildingsBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBuildingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // This inflates with no parent and then binds, so the tag check in bind applies.
        return ActivityBuildingsBinding.bind(inflater.inflate(R.layout.activity_buildings, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityBuildingsBinding bind(@NonNull View view) {
        return ActivityBuildingsBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBuildingsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this exact layout marker throws, including a view whose tag is null.
        if (!"layout/activity_buildings_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBuildingsBinding(bindingComponent, view);
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
