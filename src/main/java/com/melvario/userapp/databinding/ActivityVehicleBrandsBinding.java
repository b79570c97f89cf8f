/*
 * Binds the vehicle-brands screen's layout, a LinearLayout root with an included app bar and a
 * RecyclerView, into typed fields, storing no data variables. mapBindings, driven by the static
 * include and id tables, fills a three-slot array in the constructor, and each field is cast from
 * its slot. A synchronized dirty-flag long is set by invalidateAll or an app bar change and
 * cleared by executeBindings, which then runs the app bar's bindings. Instances come from inflate
 * or bind, and bind rejects a root without this layout's marker tag.
 */
package com.melvario.userapp.databinding;

import android.view.View;

public class ActivityVehicleBrandsBinding extends android.databinding.ViewDataBinding  {

    /**
     * The root view, slot 0, includes app_bar; mapBindings puts that binding into slot 1.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The RecyclerView is found by its id and stored in slot 2.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 3 slots, root, app bar binding and RecyclerView; mapBindings is given the same number.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar"},
            new int[] {1},
            new int[] {com.melvario.userapp.R.layout.app_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melvario.userapp.R.id.rv_vehicle_brands, 2);
    }
    // views
    @android.support.annotation.Nullable
    public final com.melvario.userapp.databinding.AppBarBinding appBar;
    /**
     * Root from slot 0, cast to LinearLayout; the cast throws if the root view is of another type.
     */
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.RecyclerView rvVehicleBrands;

    /**
     * Maps the tree once into slots, casts the fields, attaches this binding to the root and
     * schedules a full bind, in that order, because invalidateAll needs appBar set.
     */
    public ActivityVehicleBrandsBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // 1 reserves local field 0 for the app bar binding that onFieldChange handles.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.appBar = (com.melvario.userapp.databinding.AppBarBinding) bindings[1];
        setContainedBinding(this.appBar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Drops the layout marker from the root's plain tag; setRootTag below attaches the
        // binding.
        this.rootLayout.setTag(null);
        this.rvVehicleBrands = (android.support.v7.widget.RecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with only 0x2, invalidates the app bar too, then asks for a rebind.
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
     * Pending if this binding has any dirty bit or the app bar has its own pending work; otherwise
     * false.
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
     * The app bar follows the same lifecycle owner as this binding, null included.
     */
    @Override
    public void setLifecycleOwner(@android.support.annotation.Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the app bar; any other id returns false and triggers nothing.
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
     * A whole-binding change adds bit 0x1 and returns true so a rebind is requested; other field
     * ids return false.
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
     * Accepts every variable id and keeps nothing, since no variables are stored.
     */
    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        return true;
    }

    /**
     * Clearing the flags under the lock before the work lets changes made during the pass mark the
     * next one; the work is only running the app bar's bindings.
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
    public static ActivityVehicleBrandsBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component for the four-argument form.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityVehicleBrandsBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates this layout into root and returns the binding generated for it;
        // the cast relies on that being this class.
        return (ActivityVehicleBrandsBinding)android.databinding.DataBindingUtil.<ActivityVehicleBrandsBinding>inflate(inflater, com.melvario.userapp.R.layout.activity_vehicle_brands, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityVehicleBrandsBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityVehicleBrandsBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached with a null parent, then checks the tag and constructs through bind.
        return bind(inflater.inflate(com.melvario.userapp.R.layout.activity_vehicle_brands, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityVehicleBrandsBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityVehicleBrandsBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The tag must equal this layout's marker exactly; null or any other tag throws a
        // RuntimeException showing the tag found.
        if (!"layout/activity_vehicle_brands_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityVehicleBrandsBinding(bindingComponent, view);
    }
}
