/*
 * Exposes seven identified views of a layout as typed fields: three TextViews, an ImageView, two
 * Buttons and a MaterialCalendarView from the material-calendarview library. The constructor asks
 * mapBindings for eight slots and casts slots 1 to 7 to those types in the order the static block
 * numbers them. It then links the root to this binding and requests a first rebind. No expressions
 * are bound, so the binding's own state is just the dirty flag that invalidateAll sets and
 * executeBindings clears under the object's lock.
 */
package com.melvario.userapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import com.melvario.userapp.R;

/**
 * Binding for R.layout.item_schedule, with no includes. It has no variables, so it only
 * exposes the views.
 */
public class ItemScheduleBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button btnEnd;
    @NonNull
    public final Button btnPlaceInteriorServiceRequest;
    @NonNull
    public final ImageView ivEdit;
    @NonNull
    public final MaterialCalendarView materialCalendarView;
    @NonNull
    public final TextView tvSubscriptionTypeNameValue;
    @NonNull
    public final TextView tvVehicleAndParkingLotNumberValue;
    @NonNull
    public final TextView tvVehicleServiceNameValue;
    private long mDirtyFlags;

    public ItemScheduleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Eight slots: the LinearLayout root at 0 and the seven ids from the static block at 1 to
        // 7.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        // The root has no id; its layout tag is cleared so a second bind() on it throws.
        ((LinearLayout) bindings[0]).setTag(null);
        this.tvVehicleServiceNameValue = (TextView) bindings[1];
        this.tvSubscriptionTypeNameValue = (TextView) bindings[2];
        this.tvVehicleAndParkingLotNumberValue = (TextView) bindings[3];
        this.ivEdit = (ImageView) bindings[4];
        // Slot 5 must be a MaterialCalendarView in the layout, or this cast throws
        // ClassCastException when the binding is built.
        this.materialCalendarView = (MaterialCalendarView) bindings[5];
        this.btnPlaceInteriorServiceRequest = (Button) bindings[6];
        this.btnEnd = (Button) bindings[7];
        setRootTag(root);
        // Leaves the flag at 1 and schedules a rebind, so hasPendingBindings is true right after
        // construction.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the lock pairs with the locked write in invalidateAll; with nothing to
        // evaluate, no view is touched.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_vehicle_service_name_value, 1);
        sViewsWithIds.put(R.id.tv_subscription_type_name_value, 2);
        sViewsWithIds.put(R.id.tv_vehicle_and_parking_lot_number_value, 3);
        sViewsWithIds.put(R.id.iv_edit, 4);
        sViewsWithIds.put(R.id.material_calendar_view, 5);
        sViewsWithIds.put(R.id.btn_place_interior_service_request, 6);
        sViewsWithIds.put(R.id.btn_end, 7);
    }
}
