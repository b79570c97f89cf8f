/*
 * Exposes the three text views of a pricing row for a layout that binds no data. The constructor
 * looks the views up once by id, stores them as final fields and requests a first rebind. That
 * rebind writes nothing and only resets mDirtyFlags, so the binding goes back to having no pending
 * work.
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
 * Binding for R.layout.item_vehicle_service_pricing, with no includes. It has no variables, so it only
 * exposes the views.
 */
public class ItemVehicleServicePricingBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Child view id to slot index. The numbers put here must match the casts in the constructor,
     * or the casts read the wrong view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView tvEverydaySubscriptionPrice;
    @NonNull
    public final TextView tvVehicleType;
    @NonNull
    public final TextView tvWeekendSubscriptionPrice;
    /**
     * It starts at -1 and is set to 1 by invalidateAll before the constructor returns; it is 0
     * after executeBindings.
     */
    private long mDirtyFlags;

    public ItemVehicleServicePricingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Four slots: slot 0 is the root and slots 1 to 3 are the rows' views. For example,
        // R.id.tv_weekend_subscription_price maps to 3 and becomes tvWeekendSubscriptionPrice.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // The root has no id; its layout tag is cleared so a second bind() on it throws.
        ((LinearLayout) bindings[0]).setTag(null);
        this.tvVehicleType = (TextView) bindings[1];
        this.tvEverydaySubscriptionPrice = (TextView) bindings[2];
        this.tvWeekendSubscriptionPrice = (TextView) bindings[3];
        // The root tag is set only after the fields are assigned, and before the rebind is
        // requested.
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
        // With no variables declared, nothing is kept; the result is true whatever the id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing here is observed, so a field change never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting to 0 is all the rebind does, and it makes hasPendingBindings return false.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_vehicle_type, 1);
        sViewsWithIds.put(R.id.tv_everyday_subscription_price, 2);
        sViewsWithIds.put(R.id.tv_weekend_subscription_price, 3);
    }
}
