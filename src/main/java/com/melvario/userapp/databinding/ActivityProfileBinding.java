/*
 * Holds direct references to the views of the profile layout and to the binding of its included
 * app bar, so callers read fields instead of searching by id. The static inflate and bind methods
 * build an instance, and the constructor fills the fields from the slot array that mapBindings
 * returns, guided by the tables built in the static block. mDirtyFlags records pending work under
 * this object's lock: invalidateAll and app bar changes set bits, and executeBindings clears them
 * and then runs the app bar's own pending bindings.
 */
package com.melvario.userapp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvario.userapp.R;

public class ActivityProfileBinding extends ViewDataBinding {
    /**
     * Describes the single included layout; the static block fills it before any constructor can
     * run.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the mapBindings array; slots 0 and 1 are not listed because
     * the root and the include are located through other means.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout activityProfile;
    /**
     * Binding of the included app bar layout, taken from slot 1; this binding forwards
     * invalidation, lifecycle owner and rebinding to it.
     */
    @Nullable
    public final AppBarBinding appBar;
    @NonNull
    public final CardView cvUserDetails;
    @NonNull
    public final ImageView ivEditAddress;
    @NonNull
    public final ImageView ivEditContactNumber;
    @NonNull
    public final ImageView ivEditEmail;
    @NonNull
    public final ImageView ivProfilePic;
    @NonNull
    public final TextView tvAddressLabel;
    @NonNull
    public final TextView tvBlockLabel;
    @NonNull
    public final TextView tvBlockValue;
    @NonNull
    public final TextView tvBuildingNameLabel;
    @NonNull
    public final TextView tvBuildingNameValue;
    @NonNull
    public final TextView tvContactNumber;
    @NonNull
    public final TextView tvEmail;
    @NonNull
    public final TextView tvFlatLabel;
    @NonNull
    public final TextView tvFlatValue;
    @NonNull
    public final TextView tvUserName;
    /**
     * Bit value 1 marks a change of the app bar binding and value 2 marks a full invalidation; the
     * methods below read and write it under this object's lock.
     */
    private long mDirtyFlags;

    public ActivityProfileBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 tells the base class there is one observed local field, which onFieldChange
        // handles as field 0, the app bar binding.
        super(bindingComponent, root, 1);
        // All bits set, so the binding counts as pending until invalidateAll narrows the value to
        // 2.
        this.mDirtyFlags = -1L;
        // 17 slots: 0 is the root, 1 the included app bar, and 2 to 16 come from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.activityProfile = (RelativeLayout) bindings[0];
        // Clears the plain tag that bind matched on the root view.
        this.activityProfile.setTag(null);
        this.appBar = (AppBarBinding) bindings[1];
        // Makes this binding the container of the app bar binding, so the app bar's rebind
        // requests are handled through this one.
        setContainedBinding(this.appBar);
        this.cvUserDetails = (CardView) bindings[2];
        this.ivEditAddress = (ImageView) bindings[10];
        this.ivEditContactNumber = (ImageView) bindings[8];
        this.ivEditEmail = (ImageView) bindings[6];
        this.ivProfilePic = (ImageView) bindings[3];
        this.tvAddressLabel = (TextView) bindings[9];
        this.tvBlockLabel = (TextView) bindings[11];
        this.tvBlockValue = (TextView) bindings[12];
        this.tvBuildingNameLabel = (TextView) bindings[15];
        this.tvBuildingNameValue = (TextView) bindings[16];
        this.tvContactNumber = (TextView) bindings[7];
        this.tvEmail = (TextView) bindings[5];
        this.tvFlatLabel = (TextView) bindings[13];
        this.tvFlatValue = (TextView) bindings[14];
        this.tvUserName = (TextView) bindings[4];
        // Links this binding to the root view so it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so pending flags of 1 become 2 before the app bar and
            // this binding are asked to rebind.
            this.mDirtyFlags = 2;
        }
        this.appBar.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding can have work pending even when this binding's own flags are 0.
        if (this.appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes the same lifecycle owner as this one.
        this.appBar.setLifecycleOwner(lifecycleOwner);
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports every variable id as handled.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                // Local field 0 is the app bar binding, the one observed field counted in the
                // constructor.
                return this.onChangeAppBar((AppBarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeAppBar(AppBarBinding appBarBinding, int fieldId) {
        // Only field id 0, a change of the whole object, marks this binding dirty; any other id
        // returns false and so requests no rebind.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                // ORs in bit 1, so flags of 2 become 3 and a pending invalidation is kept.
                this.mDirtyFlags |= 1;
                return true;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset happen together under the lock, so a change arriving during
            // execution sets fresh bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Runs the app bar's pending bindings; no view of this layout receives a bound value here.
        this.executeBindingsOn(this.appBar);
    }

    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil returning the binding class of this layout id.
        return (ActivityProfileBinding) DataBindingUtil.inflate(inflater, R.layout.activity_profile, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks and wraps the new view
        // through bind.
        return bind(inflater.inflate(R.layout.activity_profile, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityProfileBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose tag differs, a null tag included, is rejected with a RuntimeException
        // that names the tag found.
        if ("layout/activity_profile_0".equals(view.getTag())) {
            return new ActivityProfileBinding(bindingComponent, view);
        } else {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
    }

    static {
        // Sized to the 17 slots; setIncludes records that the root in slot 0 holds the app_bar
        // include in slot 1.
        IncludedLayouts _sIncludes = new ViewDataBinding.IncludedLayouts(17);
        String[] includeLayouts = new String[]{"app_bar"};
        int[] includeIndexes = new int[]{1};
        int[] includeLayoutIds = new int[]{R.layout.app_bar};
        _sIncludes.setIncludes(0, includeLayouts, includeIndexes, includeLayoutIds);
        sIncludes = _sIncludes;
        SparseIntArray _sViewsWithIds = new SparseIntArray();
        sViewsWithIds = _sViewsWithIds;
        // Each put gives a view id its slot, and the constructor casts that slot to the field's
        // type, so the indexes here and in the constructor must agree.
        sViewsWithIds.put(R.id.cv_user_details, 2);
        sViewsWithIds.put(R.id.iv_profile_pic, 3);
        sViewsWithIds.put(R.id.tv_user_name, 4);
        sViewsWithIds.put(R.id.tv_email, 5);
        sViewsWithIds.put(R.id.iv_edit_email, 6);
        sViewsWithIds.put(R.id.tv_contact_number, 7);
        sViewsWithIds.put(R.id.iv_edit_contact_number, 8);
        sViewsWithIds.put(R.id.tv_address_label, 9);
        sViewsWithIds.put(R.id.iv_edit_address, 10);
        sViewsWithIds.put(R.id.tv_block_label, 11);
        sViewsWithIds.put(R.id.tv_block_value, 12);
        sViewsWithIds.put(R.id.tv_flat_label, 13);
        sViewsWithIds.put(R.id.tv_flat_value, 14);
        sViewsWithIds.put(R.id.tv_building_name_label, 15);
        sViewsWithIds.put(R.id.tv_building_name_value, 16);
    }
}
