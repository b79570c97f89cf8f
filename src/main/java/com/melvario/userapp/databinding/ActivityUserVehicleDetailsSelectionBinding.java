/*
 * Binds the vehicle-details-selection screen's layout into typed fields: an included app bar, a
 * done button, eight EditText inputs and five LinearLayouts. The constructor lets mapBindings fill
 * a sixteen-slot array from the static include and id tables, then casts each slot to its field,
 * so the slot numbers on both sides must agree. No data variables are stored; the only state is a
 * synchronized dirty-flag long. invalidateAll or an app bar change sets it, and executeBindings
 * clears it and just runs the app bar's bindings. The inflate and bind methods produce instances,
 * and bind requires this layout's marker tag on the root view.
 */
package com.melvario.userapp.databinding;

import android.view.View;

public class ActivityUserVehicleDetailsSelectionBinding extends android.databinding.ViewDataBinding  {

    /**
     * Describes the single include: the root in slot 0 contains app_bar, whose binding is stored
     * in slot 1.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives each id-bearing view its slot, 2 through 15, and the constructor's casts read those
     * same indexes.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 16 is one root, one app bar binding and fourteen id views; the constructor passes the
        // same count to mapBindings.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar"},
            new int[] {1},
            new int[] {com.melvario.userapp.R.layout.app_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melvario.userapp.R.id.ll_vehicle_brand, 2);
        sViewsWithIds.put(com.melvario.userapp.R.id.et_vehicle_brand, 3);
        sViewsWithIds.put(com.melvario.userapp.R.id.ll_vehicle_model, 4);
        sViewsWithIds.put(com.melvario.userapp.R.id.et_vehicle_model, 5);
        sViewsWithIds.put(com.melvario.userapp.R.id.ll_building_and_flat, 6);
        sViewsWithIds.put(com.melvario.userapp.R.id.et_building_and_flat, 7);
        sViewsWithIds.put(com.melvario.userapp.R.id.ll_vehicle_number, 8);
        // The four vehicle number inputs take consecutive slots 9 to 12, between the vehicle
        // number layout at 8 and the parking lot layout at 13.
        sViewsWithIds.put(com.melvario.userapp.R.id.et_vehicle_number_one, 9);
        sViewsWithIds.put(com.melvario.userapp.R.id.et_vehicle_number_two, 10);
        sViewsWithIds.put(com.melvario.userapp.R.id.et_vehicle_number_three, 11);
        sViewsWithIds.put(com.melvario.userapp.R.id.et_vehicle_number_four, 12);
        sViewsWithIds.put(com.melvario.userapp.R.id.ll_parking_lot_number, 13);
        sViewsWithIds.put(com.melvario.userapp.R.id.et_parking_lot_number, 14);
        // The done button takes the last slot, 15, which is why the array holds 16 entries.
        sViewsWithIds.put(com.melvario.userapp.R.id.btn_done, 15);
    }
    // views
    @android.support.annotation.Nullable
    public final com.melvario.userapp.databinding.AppBarBinding appBar;
    @android.support.annotation.NonNull
    public final android.widget.Button btnDone;
    /**
     * Fields are declared in alphabetical order, not slot order; the slot each one comes from is
     * fixed by the table above.
     */
    @android.support.annotation.NonNull
    public final android.widget.EditText etBuildingAndFlat;
    @android.support.annotation.NonNull
    public final android.widget.EditText etParkingLotNumber;
    @android.support.annotation.NonNull
    public final android.widget.EditText etVehicleBrand;
    @android.support.annotation.NonNull
    public final android.widget.EditText etVehicleModel;
    @android.support.annotation.NonNull
    public final android.widget.EditText etVehicleNumberFour;
    @android.support.annotation.NonNull
    public final android.widget.EditText etVehicleNumberOne;
    @android.support.annotation.NonNull
    public final android.widget.EditText etVehicleNumberThree;
    @android.support.annotation.NonNull
    public final android.widget.EditText etVehicleNumberTwo;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout llBuildingAndFlat;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout llParkingLotNumber;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout llVehicleBrand;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout llVehicleModel;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout llVehicleNumber;
    /**
     * Root layout from slot 0, private and used only to drop its tag.
     */
    @android.support.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;

    /**
     * Maps the views once, casts the app bar and fourteen views from their slots, tags the root
     * with this binding and then schedules a full bind; a view whose type does not match its cast
     * throws ClassCastException here.
     */
    public ActivityUserVehicleDetailsSelectionBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // One local field is reserved; id 0 is the app bar, matching the case in onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.appBar = (com.melvario.userapp.databinding.AppBarBinding) bindings[1];
        setContainedBinding(this.appBar);
        this.btnDone = (android.widget.Button) bindings[15];
        this.etBuildingAndFlat = (android.widget.EditText) bindings[7];
        this.etParkingLotNumber = (android.widget.EditText) bindings[14];
        this.etVehicleBrand = (android.widget.EditText) bindings[3];
        this.etVehicleModel = (android.widget.EditText) bindings[5];
        this.etVehicleNumberFour = (android.widget.EditText) bindings[12];
        // One, two, three and four come from slots 9, 10, 11 and 12; the casts are written in
        // field order, not slot order.
        this.etVehicleNumberOne = (android.widget.EditText) bindings[9];
        this.etVehicleNumberThree = (android.widget.EditText) bindings[11];
        this.etVehicleNumberTwo = (android.widget.EditText) bindings[10];
        this.llBuildingAndFlat = (android.widget.LinearLayout) bindings[6];
        this.llParkingLotNumber = (android.widget.LinearLayout) bindings[13];
        this.llVehicleBrand = (android.widget.LinearLayout) bindings[2];
        this.llVehicleModel = (android.widget.LinearLayout) bindings[4];
        this.llVehicleNumber = (android.widget.LinearLayout) bindings[8];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout marker from the root's plain tag before setRootTag attaches this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Must follow every assignment, since invalidateAll uses appBar.
        invalidateAll();
    }

    /**
     * Resets the flags to just 0x2, dropping any other pending bits, then invalidates the app bar
     * and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    /**
     * True when this binding has any dirty bit or the app bar reports pending work; false only
     * when both are clean.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Forwards the owner to the app bar after the base class stores it, so both bindings share it,
     * even when it is null.
     */
    @Override
    public void setLifecycleOwner(@android.support.annotation.Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the app bar, is handled; other ids return false and request nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.melvario.userapp.databinding.AppBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-binding change sets bit 0x1 and returns true to request a rebind; other field ids
     * return false with the flags untouched.
     */
    private boolean onChangeAppBar(com.melvario.userapp.databinding.AppBarBinding AppBar, int fieldId) {
        switch (fieldId) {
            // field id 0 stands for a change of the whole included binding
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * No variable is stored, so every id is answered true and the value is discarded.
     */
    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        return true;
    }

    /**
     * Reads and zeros the flags under the lock so bits set during this pass survive for the next
     * one; the pass then runs only the app bar's bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(appBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): null
    flag mapping end*/


    @android.support.annotation.NonNull
    public static ActivityUserVehicleDetailsSelectionBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityUserVehicleDetailsSelectionBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates this layout into root, attaching it if requested, and builds
        // the binding generated for this layout; the cast assumes that binding is this class.
        return (ActivityUserVehicleDetailsSelectionBinding)android.databinding.DataBindingUtil.<ActivityUserVehicleDetailsSelectionBinding>inflate(inflater, com.melvario.userapp.R.layout.activity_user_vehicle_details_selection, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityUserVehicleDetailsSelectionBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityUserVehicleDetailsSelectionBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment, then validates and constructs through bind.
        return bind(inflater.inflate(com.melvario.userapp.R.layout.activity_user_vehicle_details_selection, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityUserVehicleDetailsSelectionBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityUserVehicleDetailsSelectionBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any tag other than this exact marker, null included, raises a RuntimeException naming
        // the tag found.
        if (!"layout/activity_user_vehicle_details_selection_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUserVehicleDetailsSelectionBinding(bindingComponent, view);
    }
}
