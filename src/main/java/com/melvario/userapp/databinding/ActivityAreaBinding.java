/*
 * Binds the activity_area layout, which has a LinearLayout root, an included app bar and a
 * RecyclerView, and declares no variables. The constructor maps the inflated views into fields,
 * registers the app bar as a child binding and marks everything dirty. The static inflate and bind
 * methods build it from a view. After that, the dirty flags only track the included app bar, and
 * each binding pass clears them and hands the work to that child.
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
import android.widget.LinearLayout;

import com.melvario.userapp.R;

public class ActivityAreaBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout activitySelectAddress;
    @Nullable
    public final AppBarBinding appBar;
    @NonNull
    public final RecyclerView rvArea;
    // bit 0: app bar changed, bit 1: everything invalidated
    private long mDirtyFlags = -1L;

    static {
        // Three slots: 0 is the root, 1 the included app bar and 2 the RecyclerView. The include
        // is declared as sitting inside slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"app_bar"}, new int[]{1}, new int[]{R.layout.app_bar});
        sViewsWithIds = new SparseIntArray();
        // Only rv_area is looked up by id, and its view lands in slot 2 of the mapped array.
        sViewsWithIds.put(R.id.rv_area, 2);
    }

    public ActivityAreaBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves one observed local field, the app bar binding, which onFieldChange later
        // receives as id 0.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.activitySelectAddress = (LinearLayout) bindings[0];
        // Clears the layout marker tag that bind checked; setRootTag below then links this binding
        // to the root view.
        this.activitySelectAddress.setTag(null);
        this.appBar = (AppBarBinding) bindings[1];
        // Registering the include as a child lets its changes reach onFieldChange and its rebinds
        // run with this one.
        this.setContainedBinding(this.appBar);
        this.rvArea = (RecyclerView) bindings[2];
        this.setRootTag(root);
        // Replaces the initial -1 flags with 2 and schedules the first bind.
        this.invalidateAll();
    }

    @NonNull
    public static ActivityAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAreaBinding) DataBindingUtil.<ActivityAreaBinding>inflate(inflater, R.layout.activity_area, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and never attaches, so the root gets no layout params from a
        // container.
        return bind(inflater.inflate(R.layout.activity_area, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAreaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAreaBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from activity_area carries this tag. Any other view, or one with no
        // tag, throws here.
        if (!"layout/activity_area_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityAreaBinding(bindingComponent, view);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops a pending app bar bit, since bit 1 already covers a full
            // rebind.
            this.mDirtyFlags = 2L;
        }

        // The child has to be invalidated too, or its own views would keep stale values.
        this.appBar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the app bar bit alone, means a rebind is still owed.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.appBar.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no declared variables, any id is accepted and the value is ignored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included app bar observes with the same owner.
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
        // Field id 0 means every property of the app bar changed. Other ids are ignored and return
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            // Returning true tells the base class a rebind is needed.
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Flags are read and cleared under the lock, so a change arriving mid-pass sets fresh
            // bits for the next pass.
            this.mDirtyFlags = 0L;
        }

        // This layout has no expressions of its own, so the pass consists of running the child's
        // pending bindings.
        executeBindingsOn(this.appBar);
    }
}
