/*
 * Binds the subscription placement screen, with a start-date field, a submit button and labels for
 * service, type and amount, to typed fields. Two included bindings, the app bar and the user
 * vehicle details, are observed as local fields 0 and 1. Each child owns one dirty bit, 1 for the
 * app bar and 2 for the vehicle details, and bit 4 marks a full invalidation. Changes from either
 * child set their bit under this object's lock. executeBindings clears all bits and then runs both
 * children's bindings, and invalidation, pending checks and lifecycle owner calls are likewise
 * passed to both children in the same order.
 */
package com.melvario.userapp.databinding;

import android.arch.lifecycle.LifecycleOwner;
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
import android.widget.TextView;

import com.melvario.userapp.R;

public class ActivityPlaceSubscriptionBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final AppBarBinding appBar;
    @NonNull
    public final Button btnPlaceSubscription;
    @NonNull
    public final EditText etStartDate;
    @NonNull
    public final LinearLayout llDate;
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    public final ItemUserVehicleDetailsBinding rlUserVehicleDetails;
    @NonNull
    public final RelativeLayout rlVehicleServiceDetails;
    @NonNull
    public final TextView tvSubscriptionAmountLabel;
    @NonNull
    public final TextView tvSubscriptionAmountValue;
    @NonNull
    public final TextView tvSubscriptionTypeNameLabel;
    @NonNull
    public final TextView tvSubscriptionTypeNameValue;
    @NonNull
    public final TextView tvVehicleServiceNameLabel;
    @NonNull
    public final TextView tvVehicleServiceNameValue;

    static {
        // Thirteen slots: 0 is the root, 1 and 2 are the two includes declared under root index 0,
        // and 3 to 12 are the views looked up by ID below.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The layout names and slot arrays pair up by position, so app_bar goes to slot 1 and
        // item_user_vehicle_details goes to slot 2.
        sIncludes.setIncludes(0, new String[]{"app_bar", "item_user_vehicle_details"}, new int[]{1, 2}, new int[]{R.layout.app_bar, R.layout.item_user_vehicle_details});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_vehicle_service_details, 3);
        sViewsWithIds.put(R.id.tv_vehicle_service_name_label, 4);
        sViewsWithIds.put(R.id.tv_vehicle_service_name_value, 5);
        sViewsWithIds.put(R.id.tv_subscription_type_name_label, 6);
        sViewsWithIds.put(R.id.tv_subscription_type_name_value, 7);
        sViewsWithIds.put(R.id.tv_subscription_amount_label, 8);
        sViewsWithIds.put(R.id.tv_subscription_amount_value, 9);
        sViewsWithIds.put(R.id.ll_date, 10);
        sViewsWithIds.put(R.id.et_start_date, 11);
        sViewsWithIds.put(R.id.btn_place_subscription, 12);
    }

    public ActivityPlaceSubscriptionBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The 2 is the number of observed local fields, the two included bindings handled in
        // onFieldChange.
        super(dataBindingComponent, view, 2);
        // All bits start set, then invalidateAll at the end of the constructor replaces them with
        // bit 4.
        this.mDirtyFlags = -1;
        // One walk over the tree fills all thirteen slots. Every cast below relies on the index
        // given in the static tables, for example et_start_date in slot 11.
        Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 13, sIncludes, sViewsWithIds);
        this.appBar = (AppBarBinding) bindings[1];
        setContainedBinding(this.appBar);
        this.btnPlaceSubscription = (Button) bindings[12];
        this.etStartDate = (EditText) bindings[11];
        this.llDate = (LinearLayout) bindings[10];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root tag is cleared after mapping has used it, and setRootTag then links this
        // binding to the root view.
        this.mboundView0.setTag(null);
        this.rlUserVehicleDetails = (ItemUserVehicleDetailsBinding) bindings[2];
        // Registers the vehicle details include as a contained binding, as is done for the app
        // bar, so it is attached to this binding as well.
        setContainedBinding(this.rlUserVehicleDetails);
        this.rlVehicleServiceDetails = (RelativeLayout) bindings[3];
        this.tvSubscriptionAmountLabel = (TextView) bindings[8];
        this.tvSubscriptionAmountValue = (TextView) bindings[9];
        this.tvSubscriptionTypeNameLabel = (TextView) bindings[6];
        this.tvSubscriptionTypeNameValue = (TextView) bindings[7];
        this.tvVehicleServiceNameLabel = (TextView) bindings[4];
        this.tvVehicleServiceNameValue = (TextView) bindings[5];
        setRootTag(view);
        invalidateAll();
    }

    @NonNull
    public static ActivityPlaceSubscriptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPlaceSubscriptionBinding bind(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // A missing tag or a tag from another layout does not match and leads to the exception,
        // without a NullPointerException from the null case.
        if ("layout/activity_place_subscription_0".equals(view.getTag())) {
            return new ActivityPlaceSubscriptionBinding(dataBindingComponent, view);
        }

        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @NonNull
    public static ActivityPlaceSubscriptionBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPlaceSubscriptionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable DataBindingComponent dataBindingComponent) {
        // The layout is inflated unattached with no parent, then the tag check in bind decides the
        // outcome.
        return bind(layoutInflater.inflate(R.layout.activity_place_subscription, null, false), dataBindingComponent);
    }

    @NonNull
    public static ActivityPlaceSubscriptionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPlaceSubscriptionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable DataBindingComponent dataBindingComponent) {
        // The library creates the binding for this layout id, and the cast expects this class.
        return (ActivityPlaceSubscriptionBinding) DataBindingUtil.inflate(layoutInflater, R.layout.activity_place_subscription, viewGroup, attachToParent, dataBindingComponent);
    }

    private boolean onChangeAppBar(AppBarBinding appBarBinding, int fieldId) {
        // Field id 0 from the app bar sets bit 1 and returns true so a rebind is scheduled. Other
        // ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeRlUserVehicleDetails(ItemUserVehicleDetailsBinding itemUserVehicleDetailsBinding, int fieldId) {
        // The same rule for the vehicle details uses bit 2. If both children report field id 0,
        // the flags become 1 | 2 = 3.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Swapping the flags to zero under the lock means a change that lands mid-pass sets a new
        // bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Runs the app bar's pending bindings first, then the vehicle details, in this one pass.
        executeBindingsOn(this.appBar);
        executeBindingsOn(this.rlUserVehicleDetails);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's flags are clear here, so pending work can only come from the two
        // children, which are checked in order.
        if (this.appBar.hasPendingBindings()) {
            return true;
        }
        if (this.rlUserVehicleDetails.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 sits above the child bits 1 and 2, so hasPendingBindings stays true until the
            // next executeBindings zeroes the flags. Both children are invalidated before a single
            // rebind is requested.
            this.mDirtyFlags = 4;
        }
        this.appBar.invalidateAll();
        this.rlUserVehicleDetails.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field index matches the order the includes were observed: 0 is the app bar and
        // 1 is the vehicle details. Any other index returns false.
        switch (localFieldId) {
            case 0:
                return onChangeAppBar((AppBarBinding) object, fieldId);
            case 1:
                return onChangeRlUserVehicleDetails((ItemUserVehicleDetailsBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing the value.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Sets the owner here, then hands the same owner to both included bindings so their
        // observers share this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.appBar.setLifecycleOwner(lifecycleOwner);
        this.rlUserVehicleDetails.setLifecycleOwner(lifecycleOwner);
    }
}
