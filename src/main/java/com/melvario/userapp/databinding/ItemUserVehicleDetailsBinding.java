/*
 * Gives typed access to seven identified views of a row layout: five TextViews and two ImageViews.
 * The static block numbers the ids 1 to 7, and mapBindings collects the matching views into an
 * eight-slot array with the LinearLayout root at slot 0. The constructor casts each slot into its
 * field before linking the root and requesting a rebind. The binding holds no data; its methods
 * only track one pending-rebind flag, guarded by the object's lock.
 */
package com.melvario.userapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvario.userapp.R;

/**
 * Binding for R.layout.item_user_vehicle_details, with no includes. It has no variables, so it only
 * exposes the views.
 */
public class ItemUserVehicleDetailsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivDelete;
    @NonNull
    public final ImageView ivEdit;
    @NonNull
    public final TextView tvParkingLotNumber;
    @NonNull
    public final TextView tvRunningSubscriptionsLabel;
    @NonNull
    public final TextView tvRunningSubscriptionsValue;
    @NonNull
    public final TextView tvVehicleBrandAndModel;
    @NonNull
    public final TextView tvVehicleNumber;
    private long mDirtyFlags;

    public ItemUserVehicleDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Eight slots: the root plus the seven ids numbered 1 to 7 in the static block.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        // The root has no id; its layout tag is cleared so a second bind() on it throws.
        ((LinearLayout) bindings[0]).setTag(null);
        this.tvVehicleBrandAndModel = (TextView) bindings[1];
        this.tvVehicleNumber = (TextView) bindings[2];
        this.tvParkingLotNumber = (TextView) bindings[3];
        this.tvRunningSubscriptionsLabel = (TextView) bindings[4];
        this.tvRunningSubscriptionsValue = (TextView) bindings[5];
        // Slots 6 and 7 are both ImageViews, so swapping their ids in the static block would swap
        // ivEdit and ivDelete without any cast error.
        this.ivEdit = (ImageView) bindings[6];
        this.ivDelete = (ImageView) bindings[7];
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

    /**
     * Returns true from construction until executeBindings has run, and again after each
     * invalidateAll.
     */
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    static {
        // R.id.iv_edit also appears in ItemScheduleBinding at slot 4; each binding has its own
        // table, so the id maps to slot 6 here without conflict.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_vehicle_brand_and_model, 1);
        sViewsWithIds.put(R.id.tv_vehicle_number, 2);
        sViewsWithIds.put(R.id.tv_parking_lot_number, 3);
        sViewsWithIds.put(R.id.tv_running_subscriptions_label, 4);
        sViewsWithIds.put(R.id.tv_running_subscriptions_value, 5);
        sViewsWithIds.put(R.id.iv_edit, 6);
        sViewsWithIds.put(R.id.iv_delete, 7);
    }
}
