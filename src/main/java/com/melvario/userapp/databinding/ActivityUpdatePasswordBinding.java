/*
 * Binds the update-password screen's layout into typed view fields: an included app bar, three
 * EditText inputs and their three TextInputLayout wrappers, with no data variables stored. The
 * static include and id tables feed mapBindings in the constructor, which fills an eight-slot
 * array that every field is cast from. One long of dirty flags, guarded by synchronizing on the
 * binding, is set by invalidateAll or by an app bar change signal. executeBindings clears it, and
 * its only work is to run the app bar's bindings. Instances come from the inflate methods or from
 * bind, which rejects a root whose tag is not this layout's marker string.
 */
package com.melvario.userapp.databinding;

import android.view.View;

public class ActivityUpdatePasswordBinding extends android.databinding.ViewDataBinding  {

    /**
     * Read only by mapBindings in the constructor; it says which slot receives the included app
     * bar's binding.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array, so slots 2 through 7 hold the input
     * layouts and edit texts in the order put below.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 8 is the total slot count (root, app bar binding, six id views) and matches the count
        // passed to mapBindings in the constructor.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(8);
        // The view in slot 0, the root, contains one include named app_bar; its binding is
        // inflated from the app_bar layout and stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"app_bar"},
            new int[] {1},
            new int[] {com.melvario.userapp.R.layout.app_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melvario.userapp.R.id.til_current_password, 2);
        sViewsWithIds.put(com.melvario.userapp.R.id.et_current_password, 3);
        sViewsWithIds.put(com.melvario.userapp.R.id.til_new_password, 4);
        sViewsWithIds.put(com.melvario.userapp.R.id.et_new_password, 5);
        sViewsWithIds.put(com.melvario.userapp.R.id.til_confirm_new_password, 6);
        sViewsWithIds.put(com.melvario.userapp.R.id.et_confirm_new_password, 7);
    }
    // views
    @android.support.annotation.Nullable
    public final com.melvario.userapp.databinding.AppBarBinding appBar;
    @android.support.annotation.NonNull
    public final android.widget.EditText etConfirmNewPassword;
    @android.support.annotation.NonNull
    public final android.widget.EditText etCurrentPassword;
    @android.support.annotation.NonNull
    public final android.widget.EditText etNewPassword;
    /**
     * The root view from slot 0, kept private because it is used only to clear its tag in the
     * constructor.
     */
    @android.support.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;
    @android.support.annotation.NonNull
    public final android.support.design.widget.TextInputLayout tilConfirmNewPassword;
    @android.support.annotation.NonNull
    public final android.support.design.widget.TextInputLayout tilCurrentPassword;
    @android.support.annotation.NonNull
    public final android.support.design.widget.TextInputLayout tilNewPassword;

    /**
     * Works from an already inflated root: mapBindings walks the view tree once and returns the
     * slot array, each field is cast from its slot, the root is tagged with this binding, and a
     * full bind is scheduled.
     */
    public ActivityUpdatePasswordBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The 1 reserves one observed local field; id 0 is the app bar binding that onFieldChange
        // dispatches on.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.appBar = (com.melvario.userapp.databinding.AppBarBinding) bindings[1];
        setContainedBinding(this.appBar);
        this.etConfirmNewPassword = (android.widget.EditText) bindings[7];
        this.etCurrentPassword = (android.widget.EditText) bindings[3];
        this.etNewPassword = (android.widget.EditText) bindings[5];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Slot 0 is the root that carried the layout marker tag checked in bind; clearing its
        // plain tag drops that marker before setRootTag attaches the binding.
        this.rootLayout.setTag(null);
        this.tilConfirmNewPassword = (android.support.design.widget.TextInputLayout) bindings[6];
        this.tilCurrentPassword = (android.support.design.widget.TextInputLayout) bindings[2];
        this.tilNewPassword = (android.support.design.widget.TextInputLayout) bindings[4];
        setRootTag(root);
        // Runs last because invalidateAll dereferences appBar, which is only assigned a few steps
        // above.
        invalidateAll();
    }

    /**
     * Overwrites the flags with just bit 1 (0x2), discarding any other pending bits, then
     * invalidates the app bar as well and asks for a rebind pass.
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
     * Reports pending work if this binding has any dirty bit or the app bar still has its own; it
     * returns false only when both are clean.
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
     * Passes the same owner, null included, on to the app bar after the base class takes it, so
     * both bindings follow one owner.
     */
    @Override
    public void setLifecycleOwner(@android.support.annotation.Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the app bar, is known; any other id falls through to false, meaning no
     * rebind is requested.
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
     * A whole-binding change sets bit 0 (0x1) and returns true so a rebind is requested; any other
     * field id returns false and leaves the flags as they were.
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
     * No variable is stored, so the value is ignored and true is returned for every id.
     */
    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        return true;
    }

    /**
     * Takes and zeros the flags under the lock before working, so a change signalled during the
     * pass sets fresh bits for the next one instead of being wiped.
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
    public static ActivityUpdatePasswordBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityUpdatePasswordBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates this layout under root, attaching it if asked, and builds the
        // binding generated for the layout id; the cast relies on that being this class.
        return (ActivityUpdatePasswordBinding)android.databinding.DataBindingUtil.<ActivityUpdatePasswordBinding>inflate(inflater, com.melvario.userapp.R.layout.activity_update_password, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityUpdatePasswordBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityUpdatePasswordBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind, so the tag check
        // applies to this path too.
        return bind(inflater.inflate(com.melvario.userapp.R.layout.activity_update_password, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityUpdatePasswordBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityUpdatePasswordBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null tag also fails here, because equals on the literal returns false for null; the
        // message then shows the tag that was found.
        if (!"layout/activity_update_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUpdatePasswordBinding(bindingComponent, view);
    }
}
