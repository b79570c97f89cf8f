/*
 * Holds direct references to the views of the sign-in layout: two text fields, a button and a few
 * supporting views. The static inflate and bind methods create an instance, and the constructor
 * casts each slot that mapBindings fills from the id table in the static block. There is no
 * include and no observed field, so mDirtyFlags only records whether an invalidation is pending,
 * and executeBindings does nothing but clear it.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvario.userapp.R;

public class ActivitySignInBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout activityUserLogin;
    @NonNull
    public final Button btnSignIn;
    @NonNull
    public final EditText etEmail;
    @NonNull
    public final EditText etPassword;
    @NonNull
    public final ImageView ivPassword;
    @NonNull
    public final LinearLayout llSignIn;
    @NonNull
    public final TextView tvForgotPassword;
    @NonNull
    public final View viewSeparator;
    /**
     * Single bit: 1 while an invalidation is pending, 0 after executeBindings.
     */
    private long mDirtyFlags;

    public ActivitySignInBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields, so onFieldChange has nothing to route.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // 8 slots: 0 is the root and 1 to 7 follow sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.activityUserLogin = (RelativeLayout) bindings[0];
        // Clears the plain tag that bind matched on the root.
        this.activityUserLogin.setTag(null);
        this.btnSignIn = (Button) bindings[5];
        this.etEmail = (EditText) bindings[2];
        this.etPassword = (EditText) bindings[3];
        this.ivPassword = (ImageView) bindings[4];
        this.llSignIn = (LinearLayout) bindings[1];
        this.tvForgotPassword = (TextView) bindings[7];
        this.viewSeparator = (View) bindings[6];
        // Links this binding to the root view so it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets the single pending bit and schedules execution.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        // With no child binding, the answer depends on the flags alone.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Keeps no variable and reports every id as handled.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change reports false and requests no rebind.
        switch(localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Only resets the flags; no view in this layout receives a bound value.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil returning this class for this layout id.
        return (ActivitySignInBinding) DataBindingUtil.inflate(inflater, R.layout.activity_sign_in, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the view through bind.
        return bind(inflater.inflate(R.layout.activity_sign_in, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySignInBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySignInBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null or different tag ends in a RuntimeException that names the tag found.
        if ("layout/activity_sign_in_0".equals(view.getTag())) {
            return new ActivitySignInBinding(bindingComponent, view);
        } else {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
    }

    static {
        SparseIntArray _sViewsWithIds = new SparseIntArray();
        sViewsWithIds = _sViewsWithIds;
        // Slot numbers must match the casts in the constructor, for example slot 5 is read as the
        // sign-in Button.
        sViewsWithIds.put(R.id.ll_sign_in, 1);
        sViewsWithIds.put(R.id.et_email, 2);
        sViewsWithIds.put(R.id.et_password, 3);
        sViewsWithIds.put(R.id.iv_password, 4);
        sViewsWithIds.put(R.id.btn_sign_in, 5);
        sViewsWithIds.put(R.id.view_separator, 6);
        sViewsWithIds.put(R.id.tv_forgot_password, 7);
    }
}
