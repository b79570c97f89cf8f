/*
 * Binds the vehicle-details screen's layout, an included app bar and a RecyclerView, into typed
 * fields without storing any data variables. The constructor has mapBindings fill a three-slot
 * array from the static include and id tables, then casts each slot into its field. invalidateAll
 * and the app bar change callback set bits in one synchronized dirty-flag long, which
 * executeBindings clears before running the app bar's bindings. The static inflate and bind
 * methods create instances, and bind refuses any root whose tag is not this layout's marker.
 */
package com.melvario.userapp.databinding;

import android.view.View;

public class ActivityUserVehicleDetailsBinding extends android.databinding.ViewDataBinding  {

    /**
     * Tells mapBindings that the root, slot 0, includes the app_bar layout and that its binding
     * goes into slot 1.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only the RecyclerView is looked up by id; it lands in slot 2.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots in total, root, app bar binding and RecyclerView; the constructor passes the
        // same 3 to mapBindings.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar"},
            new int[] {1},
            new int[] {com.melvario.userapp.R.layout.app_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melvario.userapp.R.id.rv_vehicle_details, 2);
    }
    // views
    @android.support.annotation.Nullable
    public final com.melvario.userapp.databinding.AppBarBinding appBar;
    /**
     * Root from slot 0, private because its only use is clearing its tag.
     */
    @android.support.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.RecyclerView rvVehicleDetails;

    /**
     * Order matters: slots are mapped first, fields are cast from them, and only then is
     * invalidateAll called, since it uses appBar.
     */
    public ActivityUserVehicleDetailsBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // 1 reserves one observed local field, id 0, for the app bar binding handled in
        // onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.appBar = (com.melvario.userapp.databinding.AppBarBinding) bindings[1];
        setContainedBinding(this.appBar);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Removes the layout marker from the root's plain tag; the binding itself is attached with
        // setRootTag next.
        this.rootLayout.setTag(null);
        this.rvVehicleDetails = (android.support.v7.widget.RecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flags to only the full-invalidate bit 0x2, cascades to the app bar and schedules a
     * rebind.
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
     * Checks this binding's flags under the lock first, then defers to the app bar; either one
     * being dirty gives true.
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
     * Keeps the app bar on the same lifecycle owner as this binding, also when null is passed.
     */
    @Override
    public void setLifecycleOwner(@android.support.annotation.Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches by local field id; 0 is the app bar and every other id yields false.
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
     * Bit 0x1 records an app bar change and returning true tells the caller a rebind is needed;
     * other field ids report no change.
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
     * Nothing is bound, so every variable id is accepted and the value dropped.
     */
    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        return true;
    }

    /**
     * Snapshot and clear under the lock let changes arriving mid-pass set bits for the next pass;
     * the pass itself only executes the app bar's pending bindings.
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
    public static ActivityUserVehicleDetailsBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Equivalent to the four-argument form with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityUserVehicleDetailsBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Creation goes through DataBindingUtil with this layout's id, so it returns the binding
        // generated for that layout and the cast holds.
        return (ActivityUserVehicleDetailsBinding)android.databinding.DataBindingUtil.<ActivityUserVehicleDetailsBinding>inflate(inflater, com.melvario.userapp.R.layout.activity_user_vehicle_details, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityUserVehicleDetailsBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityUserVehicleDetailsBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view is inflated detached, with a null parent, and handed to bind for the tag check
        // and construction.
        return bind(inflater.inflate(com.melvario.userapp.R.layout.activity_user_vehicle_details, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityUserVehicleDetailsBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityUserVehicleDetailsBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's marker exactly; a null or different tag throws,
        // with the found tag in the message.
        if (!"layout/activity_user_vehicle_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUserVehicleDetailsBinding(bindingComponent, view);
    }
}
