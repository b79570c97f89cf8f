/*
 * Binds the activity_forgot_password layout to typed fields for its root, sign-in container, email
 * field and send button. mapBindings fills a four-slot array from the view tree and the
 * constructor casts each slot to its field. There are no includes or observed fields, so the
 * single dirty bit tracks only invalidateAll against executeBindings.
 */
package com.melvario.userapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.melvario.userapp.R;

public class ActivityForgotPasswordBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout activityUserLogin;
    @NonNull
    public final Button btnSendPassword;
    @NonNull
    public final EditText etEmail;
    @NonNull
    public final LinearLayout llSignIn;
    /**
     * Every bit starts set, so a fresh binding reports pending work.
     */
    private long mDirtyFlags = -1L;

    static {
        // There are no included layouts.
        sIncludes = null;
        // Slot 0 is the root, and these ids fill slots 1 to 3. The casts below must match these
        // slot numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_sign_in, 1);
        sViewsWithIds.put(R.id.et_email, 2);
        sViewsWithIds.put(R.id.btn_send_password, 3);
    }

    public ActivityForgotPasswordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root plus the three id-mapped views.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.activityUserLogin = (RelativeLayout) bindings[0];
        // The layout marker on the root is cleared once mapping is done, and setRootTag then
        // stores this binding there.
        this.activityUserLogin.setTag(null);
        this.btnSendPassword = (Button) bindings[3];
        this.etEmail = (EditText) bindings[2];
        this.llSignIn = (LinearLayout) bindings[1];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Setting 1 marks everything dirty, and requestRebind schedules executeBindings.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        // The flag is copied and zeroed under the lock. No view is updated, so this pass only ends
        // the pending state.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ActivityForgotPasswordBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil handles inflation with the given parent and attachToRoot.
        return DataBindingUtil.inflate(inflater, R.layout.activity_forgot_password,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityForgotPasswordBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // This inflates without a parent, then binds, so the root tag must match or bind throws.
        return ActivityForgotPasswordBinding.bind(inflater.inflate(R.layout.activity_forgot_password, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityForgotPasswordBinding bind(@NonNull View view) {
        return ActivityForgotPasswordBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityForgotPasswordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, or a null tag, makes bind throw before a binding is built.
        if (!"layout/activity_forgot_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityForgotPasswordBinding(bindingComponent, view);
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
