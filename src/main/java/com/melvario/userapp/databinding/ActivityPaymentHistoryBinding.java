/*
 * Binds the payment history layout to typed fields for its list, empty-state image and empty-state
 * text. The constructor maps the inflated tree into slots described by the static tables, and the
 * bind factory accepts only a root whose tag names this layout. The included app bar binding is
 * the one observed child. Its changes set a dirty bit under this object's lock, and
 * executeBindings, hasPendingBindings, invalidateAll and setLifecycleOwner all forward to it so
 * both bindings stay in step.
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

public class ActivityPaymentHistoryBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final AppBarBinding appBar;
    private long mDirtyFlags;
    @NonNull
    public final ImageView ivNoData;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final RecyclerView rvPayments;
    @NonNull
    public final TextView tvNoPayments;

    static {
        // Five slots: 0 is the root RelativeLayout, 1 is the included app bar, and 2 to 4 are the
        // list, image and text looked up by ID.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"app_bar"}, new int[]{1}, new int[]{R.layout.app_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_payments, 2);
        sViewsWithIds.put(R.id.iv_no_data, 3);
        sViewsWithIds.put(R.id.tv_no_payments, 4);
    }

    public ActivityPaymentHistoryBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        super(dataBindingComponent, view, 1);
        // All bits start set, and invalidateAll at the end of the constructor narrows them to bit
        // 2.
        this.mDirtyFlags = -1;
        // Mapping fills the array in slot order, while the fields below are assigned in a
        // different order. Each index must therefore match its sViewsWithIds entry, for example
        // iv_no_data in slot 3.
        Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds);
        this.appBar = (AppBarBinding) bindings[1];
        setContainedBinding(this.appBar);
        this.ivNoData = (ImageView) bindings[3];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The tag has served the mapping step, so it is cleared before setRootTag links this
        // binding to the root view.
        this.mboundView0.setTag(null);
        this.rvPayments = (RecyclerView) bindings[2];
        this.tvNoPayments = (TextView) bindings[4];
        setRootTag(view);
        invalidateAll();
    }

    @NonNull
    public static ActivityPaymentHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPaymentHistoryBinding bind(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // A missing tag or a tag from another layout fails this comparison without a
        // NullPointerException and reaches the exception below.
        if ("layout/activity_payment_history_0".equals(view.getTag())) {
            return new ActivityPaymentHistoryBinding(dataBindingComponent, view);
        }

        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @NonNull
    public static ActivityPaymentHistoryBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPaymentHistoryBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable DataBindingComponent dataBindingComponent) {
        // Inflates the layout detached from any parent, so the tag check in bind decides whether a
        // binding is returned.
        return bind(layoutInflater.inflate(R.layout.activity_payment_history, null, false), dataBindingComponent);
    }

    @NonNull
    public static ActivityPaymentHistoryBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPaymentHistoryBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable DataBindingComponent dataBindingComponent) {
        // The library resolves the binding for this layout id itself, and the cast expects this
        // class back.
        return (ActivityPaymentHistoryBinding) DataBindingUtil.inflate(layoutInflater, R.layout.activity_payment_history, viewGroup, attachToParent, dataBindingComponent);
    }

    private boolean onChangeAppBar(AppBarBinding appBarBinding, int fieldId) {
        // Only field id 0 marks the binding dirty with bit 1 and returns true to trigger a rebind.
        // Other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags inside the lock lets a change that arrives during the pass
        // set a new bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Runs the included app bar's pending bindings within this pass.
        executeBindingsOn(this.appBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are zero here, so the answer depends on whether the app bar still has work
        // queued.
        if (this.appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is kept apart from the app bar change bit 1. The include is invalidated too,
            // then one rebind is requested for both.
            this.mDirtyFlags = 2;
        }
        this.appBar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the app bar, is observed. Any other index returns false.
        switch (localFieldId) {
            case 0:
                return onChangeAppBar((AppBarBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for any variable id without keeping the value.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The app bar receives the same owner, so its observers are tied to this screen's
        // lifecycle.
        this.appBar.setLifecycleOwner(lifecycleOwner);
    }
}
