/*
 * Holds direct references to the views of the sign-up layout: four text fields, two buttons and
 * supporting text and separator views. The static inflate and bind methods build an instance; the
 * constructor takes each view from the 12-slot array that mapBindings fills using the id table in
 * the static block. The layout has no include and no observed field, so mDirtyFlags only records a
 * pending invalidation, and executeBindings does nothing but clear it. The slot numbers follow the
 * id table, not the order in which the fields are declared.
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

public class ActivitySignUpBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout activityUserLogin;
    @NonNull
    public final Button btnSignIn;
    @NonNull
    public final Button btnSignUp;
    @NonNull
    public final EditText etContactNumber;
    @NonNull
    public final EditText etEmail;
    @NonNull
    public final EditText etPassword;
    @NonNull
    public final EditText etUserName;
    @NonNull
    public final ImageView ivPassword;
    @NonNull
    public final LinearLayout llSignUp;
    @NonNull
    public final TextView tvRegistered;
    @NonNull
    public final TextView tvTermsOfUse;
    @NonNull
    public final View viewSeparator;
    /**
     * Single bit: 1 while an invalidation is pending, 0 after executeBindings.
     */
    private long mDirtyFlags;

    public ActivitySignUpBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields, so onFieldChange never has a field to handle.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // 12 slots: 0 is the root and 1 to 11 follow sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.activityUserLogin = (RelativeLayout) bindings[0];
        // Clears the plain tag that bind matched on the root.
        this.activityUserLogin.setTag(null);
        // Slot 10 rather than 2: slot order follows the id table, where the sign-in button comes
        // after tvRegistered.
        this.btnSignIn = (Button) bindings[10];
        this.btnSignUp = (Button) bindings[7];
        this.etContactNumber = (EditText) bindings[4];
        this.etEmail = (EditText) bindings[3];
        this.etPassword = (EditText) bindings[5];
        this.etUserName = (EditText) bindings[2];
        this.ivPassword = (ImageView) bindings[6];
        this.llSignUp = (LinearLayout) bindings[1];
        this.tvRegistered = (TextView) bindings[9];
        this.tvTermsOfUse = (TextView) bindings[11];
        this.viewSeparator = (View) bindings[8];
        // Links this binding to the root view so it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets the single pending bit, then schedules execution.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        // With no child binding, only this binding's flags decide the answer.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Keeps no variable and answers true for every id.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, any change reports false and requests no rebind.
        switch(localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Only resets the flags; no view here receives a bound value.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil returning this class for this layout id.
        return (ActivitySignUpBinding) DataBindingUtil.inflate(inflater, R.layout.activity_sign_up, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_sign_up, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySignUpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySignUpBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null or different tag ends in a RuntimeException that names the tag found.
        if ("layout/activity_sign_up_0".equals(view.getTag())) {
            return new ActivitySignUpBinding(bindingComponent, view);
        } else {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
    }

    static {
        SparseIntArray _sViewsWithIds = new SparseIntArray();
        sViewsWithIds = _sViewsWithIds;
        // Each slot number must match the cast in the constructor, for example slot 7 is read as
        // the sign-up Button and slot 10 as the sign-in Button.
        sViewsWithIds.put(R.id.ll_sign_up, 1);
        sViewsWithIds.put(R.id.et_user_name, 2);
        sViewsWithIds.put(R.id.et_email, 3);
        sViewsWithIds.put(R.id.et_contact_number, 4);
        sViewsWithIds.put(R.id.et_password, 5);
        sViewsWithIds.put(R.id.iv_password, 6);
        sViewsWithIds.put(R.id.btn_sign_up, 7);
        sViewsWithIds.put(R.id.view_separator, 8);
        sViewsWithIds.put(R.id.tv_registered, 9);
        sViewsWithIds.put(R.id.btn_sign_in, 10);
        sViewsWithIds.put(R.id.tv_terms_of_use, 11);
    }
}
