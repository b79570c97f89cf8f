/*
 * Binds the notifications screen layout to typed view fields. The static tables give each view a
 * slot, the constructor walks the inflated tree into those slots, and bind checks the root tag
 * before calling it. The only bound child is the included app bar binding, so dirty tracking,
 * pending checks, invalidation and lifecycle owner calls all forward to it. A change reported by
 * the app bar sets a dirty bit under this object's lock, and executeBindings later clears the bits
 * and runs the app bar's bindings.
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

public class ActivityNotificationsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final AppBarBinding appBar;
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final RecyclerView rvNotifications;
    @NonNull
    public final TextView tvNoNotifications;

    static {
        // Four slots: 0 is the root RelativeLayout, 1 is the included app bar (declared under root
        // index 0), and 2 and 3 are the views looked up by ID below.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"app_bar"}, new int[]{1}, new int[]{R.layout.app_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_notifications, 2);
        sViewsWithIds.put(R.id.tv_no_notifications, 3);
    }

    public ActivityNotificationsBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        super(dataBindingComponent, view, 1);
        // Every bit is set until invalidateAll at the end of the constructor replaces the value
        // with the single bit 2.
        this.mDirtyFlags = -1;
        // Walks the inflated tree once to fill the four-slot array, so each cast below depends on
        // the slot numbers in the static tables.
        Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds);
        this.appBar = (AppBarBinding) bindings[1];
        setContainedBinding(this.appBar);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root tag once mapping has used it, and setRootTag then stores this binding on
        // the root view.
        this.mboundView0.setTag(null);
        this.rvNotifications = (RecyclerView) bindings[2];
        this.tvNoNotifications = (TextView) bindings[3];
        setRootTag(view);
        invalidateAll();
    }

    @NonNull
    public static ActivityNotificationsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNotificationsBinding bind(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // Calling equals on the literal means a view with no tag reaches the exception instead of
        // throwing a NullPointerException, as does a root from any other layout.
        if ("layout/activity_notifications_0".equals(view.getTag())) {
            return new ActivityNotificationsBinding(dataBindingComponent, view);
        }

        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @NonNull
    public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable DataBindingComponent dataBindingComponent) {
        // Inflates with no parent and unattached, then passes the result through the tag check in
        // bind.
        return bind(layoutInflater.inflate(R.layout.activity_notifications, null, false), dataBindingComponent);
    }

    @NonNull
    public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable DataBindingComponent dataBindingComponent) {
        // Lets the library build the binding for this layout id, and the cast expects that binding
        // to be this class.
        return (ActivityNotificationsBinding) DataBindingUtil.inflate(layoutInflater, R.layout.activity_notifications, viewGroup, attachToParent, dataBindingComponent);
    }

    private boolean onChangeAppBar(AppBarBinding appBarBinding, int fieldId) {
        // Field id 0 sets bit 1 and returns true, so the library schedules a rebind. Any other id
        // returns false and leaves the flags unchanged.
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
        // Reads and resets the flags under the same lock the setters use, so a change that arrives
        // while bindings run sets a fresh bit and is kept.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.appBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flags are zero, so any pending work left must come
        // from the included app bar.
        if (this.appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 sits above the app bar change bit 1, which keeps the two distinct. The app bar
            // is invalidated as well before the rebind is requested.
            this.mDirtyFlags = 2;
        }
        this.appBar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the observed app bar, matching the field count of 1 passed to the
        // superclass.
        switch (localFieldId) {
            case 0:
                return onChangeAppBar((AppBarBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and stores nothing.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the app bar, so its observers follow this screen's lifecycle.
        this.appBar.setLifecycleOwner(lifecycleOwner);
    }
}
