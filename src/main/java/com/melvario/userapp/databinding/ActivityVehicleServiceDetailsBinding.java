/*
 * Binds the vehicle service details screen: a root LinearLayout, an included app bar with its own
 * AppBarBinding, and five views found by id. These are an image, a description text, a
 * sub-services container and two RecyclerViews. No view receives a value, so each pass only clears
 * flags and forwards the pass to the app bar. The flags use bit value 1 for a change reported by
 * the app bar and bit value 2 for a full invalidation.
 */
package com.melvario.userapp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvario.userapp.R;

/**
 * Binding for R.layout.activity_vehicle_service_details, with the app bar included. It has no variables, so it only
 * exposes the views.
 */
public class ActivityVehicleServiceDetailsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final AppBarBinding appBar;
    @NonNull
    public final ImageView ivVehicleService;
    @NonNull
    public final LinearLayout llVehicleSubServices;
    @NonNull
    public final RecyclerView rvVehicleServicePricing;
    @NonNull
    public final RecyclerView rvVehicleSubServices;
    @NonNull
    public final TextView tvVehicleServiceDescription;
    private long mDirtyFlags;

    public ActivityVehicleServiceDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One local field slot is reserved, for the included app bar that onFieldChange checks as
        // field 0.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // There are seven slots: 0 root, 1 app bar, then 2 to 6 in the order of the put calls in
        // the static block. For example, rv_vehicle_service_pricing lands in slot 6.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        // The root has no id; its layout tag is cleared so a second bind() on it throws.
        ((LinearLayout) bindings[0]).setTag(null);
        this.appBar = (AppBarBinding) bindings[1];
        // With this link in place, the app bar's rebind requests are routed through this outer
        // binding.
        this.setContainedBinding(this.appBar);
        this.ivVehicleService = (ImageView) bindings[2];
        this.tvVehicleServiceDescription = (TextView) bindings[3];
        this.llVehicleSubServices = (LinearLayout) bindings[4];
        this.rvVehicleSubServices = (RecyclerView) bindings[5];
        this.rvVehicleServicePricing = (RecyclerView) bindings[6];
        setRootTag(root);
        // This comes last because invalidateAll reaches appBar, which is assigned a few lines
        // above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-invalidation bit and drops any earlier app-bar bit; the app bar
            // is invalidated separately on the next line.
            this.mDirtyFlags = 2L;
        }
        this.appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // If this binding is clean, the answer comes from the app bar, so either one being dirty
        // reports true.
        return this.appBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both follow one lifecycle.
        this.appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the included app bar; id 0 means all of its properties changed.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // The app bar's own bindings run within this pass, so it is never left stale after this
        // binding executes.
        executeBindingsOn(this.appBar);
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include sits under slot 0, the root, and its binding fills slot 1, built from the
        // app_bar layout.
        sIncludes.setIncludes(0, new String[]{"app_bar"}, new int[]{1}, new int[]{R.layout.app_bar});
        sViewsWithIds = new SparseIntArray();
        // Numbering starts at 2 because slots 0 and 1 belong to the root and the include.
        sViewsWithIds.put(R.id.iv_vehicle_service, 2);
        sViewsWithIds.put(R.id.tv_vehicle_service_description, 3);
        sViewsWithIds.put(R.id.ll_vehicle_sub_services, 4);
        sViewsWithIds.put(R.id.rv_vehicle_sub_services, 5);
        sViewsWithIds.put(R.id.rv_vehicle_service_pricing, 6);
    }
}
