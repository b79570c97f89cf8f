/*
 * Binds the activity_billing_history layout, which has a RelativeLayout root, an included app bar,
 * a RecyclerView and a TextView, and declares no variables. The root is held in a private field,
 * so callers reach it through getRoot rather than a named field. Construction maps the inflated
 * views into fields, registers the app bar as a child binding and marks everything dirty. From
 * then on, the dirty flags follow only the app bar, and each binding pass clears them and passes
 * the work to that child.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvario.userapp.R;

public class ActivityBillingHistoryBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final AppBarBinding appBar;
    @NonNull
    public final RecyclerView rvBillings;
    @NonNull
    public final TextView tvNoBillings;
    @NonNull
    private final RelativeLayout mboundView0;
    // bit 0: app bar changed, bit 1: everything invalidated
    private long mDirtyFlags = -1L;

    static {
        // Four slots: 0 is the root, 1 the app bar include, and 2 and 3 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"app_bar"}, new int[]{1}, new int[]{R.layout.app_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_billings, 2);
        // These slot numbers must agree with the indexes the constructor reads from the bindings
        // array; a mismatch gives a wrong cast or a null field.
        sViewsWithIds.put(R.id.tv_no_billings, 3);
    }

    public ActivityBillingHistoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed local field, the app bar, reported to onFieldChange as id 0.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.appBar = (AppBarBinding) bindings[1];
        // Registered as a child so its property changes and rebinds go through this binding.
        this.setContainedBinding(this.appBar);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the marker tag checked in bind before setRootTag attaches this binding to the
        // root view.
        this.mboundView0.setTag(null);
        this.rvBillings = (RecyclerView) bindings[2];
        this.tvNoBillings = (TextView) bindings[3];
        this.setRootTag(root);
        // Moves the flags from -1 to 2 and requests the first bind.
        this.invalidateAll();
    }

    @NonNull
    public static ActivityBillingHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component configured on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBillingHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityBillingHistoryBinding) DataBindingUtil.<ActivityBillingHistoryBinding>inflate(inflater, R.layout.activity_billing_history, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBillingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBillingHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent passed, the root gets no layout params from a container and is never
        // attached.
        return bind(inflater.inflate(R.layout.activity_billing_history, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityBillingHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBillingHistoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from another layout carries a different tag, for example
        // layout/activity_area_0, and throws here, as does an untagged view.
        if (!"layout/activity_billing_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityBillingHistoryBinding(bindingComponent, view);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 instead of OR-ing discards a pending app bar bit, which the full rebind
            // covers anyway.
            this.mDirtyFlags = 2L;
        }

        // Invalidating the child too makes its views refresh in the same pass.
        this.appBar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero value, even just bit 0, reports pending work before the child is checked.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // The child may have its own pending work even when this binding's flags are clear.
        if (this.appBar.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id returns true and the value is not stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included app bar on the same lifecycle owner as this binding.
        this.appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeAppBar((AppBarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeAppBar(AppBarBinding appBar, int fieldId) {
        // Only id 0, meaning all of the app bar's properties, marks bit 0; a specific property id
        // returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            // True signals the base class to schedule a rebind.
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Resetting under the lock means bits set by a change during this pass survive for the
            // next one.
            this.mDirtyFlags = 0L;
        }

        // All view work for this layout lives in the included app bar, which runs its bindings
        // here if it has any pending.
        executeBindingsOn(this.appBar);
    }
}
