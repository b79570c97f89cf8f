/*
 * Holds direct references to the views of the schedule layout, including two lists and their
 * headings, plus the binding of the included app bar. Instances come from the static inflate and
 * bind methods, and the constructor sorts the views out of a 13-slot array that mapBindings fills
 * from the include table and the id table built in the static block. Pending work is kept as bits
 * in mDirtyFlags under this object's lock; executeBindings clears the bits and then lets the app
 * bar binding run its own pending work.
 */
package com.melvario.userapp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvario.userapp.R;

public class ActivityScheduleBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final AppBarBinding appBar;
    @NonNull
    public final ImageView ivExteriorAndInterior;
    @NonNull
    public final RelativeLayout llLegend;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final RecyclerView rvExpiredSubscriptions;
    @NonNull
    public final RecyclerView rvRunningSubscriptions;
    @NonNull
    public final TextView tvExpiredSubscription;
    @NonNull
    public final TextView tvExteriorAndInterior;
    @NonNull
    public final TextView tvExteriorService;
    @NonNull
    public final TextView tvInteriorService;
    @NonNull
    public final TextView tvMissed;
    @NonNull
    public final TextView tvNoSubscriptions;
    @NonNull
    public final TextView tvRunningSubscription;
    /**
     * Value 1 marks an app bar change and value 2 a full invalidation.
     */
    private long mDirtyFlags;

    public ActivityScheduleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field: the app bar binding, handled as field 0 in onFieldChange.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // Slot 0 is the root, slot 1 the app bar, slots 2 to 12 follow sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.appBar = (AppBarBinding) bindings[1];
        // Makes this binding the container of the app bar binding, so rebind requests from the app
        // bar are handled through this one.
        setContainedBinding(this.appBar);
        this.ivExteriorAndInterior = (ImageView) bindings[6];
        this.llLegend = (RelativeLayout) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvExpiredSubscriptions = (RecyclerView) bindings[11];
        this.rvRunningSubscriptions = (RecyclerView) bindings[9];
        this.tvExpiredSubscription = (TextView) bindings[10];
        this.tvExteriorAndInterior = (TextView) bindings[7];
        this.tvExteriorService = (TextView) bindings[3];
        this.tvInteriorService = (TextView) bindings[4];
        this.tvMissed = (TextView) bindings[5];
        this.tvNoSubscriptions = (TextView) bindings[12];
        this.tvRunningSubscription = (TextView) bindings[8];
        // Links this binding to the root view so it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 2; for example 1 becomes 2, then the app bar and this
            // binding are asked to rebind.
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
        // Work pending in the included binding also counts, even when this binding's own flags are
        // 0.
        if (this.appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included layout the same lifecycle owner as this one.
        this.appBar.setLifecycleOwner(lifecycleOwner);
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Keeps no variable and answers true for every id.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                // Field 0 is the only observed field, the app bar binding.
                return this.onChangeAppBar((AppBarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeAppBar(AppBarBinding appBarBinding, int fieldId) {
        // Other field ids return false, which asks for no rebind; id 0 means the whole object
        // changed.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                // ORs in bit 1, so pending flags of 2 become 3.
                this.mDirtyFlags |= 1;
                return true;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and reset together under the lock, so changes made during execution are kept
            // for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only the app bar's pending bindings run; no view here receives a bound value.
        this.executeBindingsOn(this.appBar);
    }

    @NonNull
    public static ActivityScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil returning this class for this layout id.
        return (ActivityScheduleBinding) DataBindingUtil.inflate(inflater, R.layout.activity_schedule, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityScheduleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_schedule, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityScheduleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityScheduleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null or different tag ends in a RuntimeException that names the tag found.
        if ("layout/activity_schedule_0".equals(view.getTag())) {
            return new ActivityScheduleBinding(bindingComponent, view);
        } else {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
    }

    static {
        // Sized to the 13 slots; the app_bar include sits in slot 1 under the root in slot 0.
        IncludedLayouts _sIncludes = new ViewDataBinding.IncludedLayouts(13);
        String[] includeLayouts = new String[]{"app_bar"};
        int[] includeIndexes = new int[]{1};
        int[] includeLayoutIds = new int[]{R.layout.app_bar};
        _sIncludes.setIncludes(0, includeLayouts, includeIndexes, includeLayoutIds);
        sIncludes = _sIncludes;
        SparseIntArray _sViewsWithIds = new SparseIntArray();
        sViewsWithIds = _sViewsWithIds;
        // Slot numbers here must match the casts in the constructor, for example slot 9 is read as
        // the running subscriptions RecyclerView.
        sViewsWithIds.put(R.id.ll_legend, 2);
        sViewsWithIds.put(R.id.tv_exterior_service, 3);
        sViewsWithIds.put(R.id.tv_interior_service, 4);
        sViewsWithIds.put(R.id.tv_missed, 5);
        sViewsWithIds.put(R.id.iv_exterior_and_interior, 6);
        sViewsWithIds.put(R.id.tv_exterior_and_interior, 7);
        sViewsWithIds.put(R.id.tv_running_subscription, 8);
        sViewsWithIds.put(R.id.rv_running_subscriptions, 9);
        sViewsWithIds.put(R.id.tv_expired_subscription, 10);
        sViewsWithIds.put(R.id.rv_expired_subscriptions, 11);
        sViewsWithIds.put(R.id.tv_no_subscriptions, 12);
    }
}
