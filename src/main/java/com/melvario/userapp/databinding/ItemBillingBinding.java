/*
 * Exposes the eight identified views of a layout as typed fields: a Button, an ImageView, a
 * LinearLayout container and five TextViews. The constructor runs mapBindings once with nine slots
 * and copies slots 1 to 8 into the fields, using the slot numbers set in the static block. It then
 * links the root to this binding and schedules a first rebind. Nothing here writes to the views
 * afterwards: executeBindings only clears the pending flag that invalidateAll set, so callers fill
 * the views through the fields.
 */
package com.melvario.userapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvario.userapp.R;

/**
 * Binding for R.layout.item_billing, with no includes. It has no variables, so it only
 * exposes the views.
 */
public class ItemBillingBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button btnPayNow;
    @NonNull
    public final ImageView ivCheck;
    @NonNull
    public final LinearLayout llServices;
    @NonNull
    public final TextView tvDiscountValue;
    @NonNull
    public final TextView tvDueDate;
    @NonNull
    public final TextView tvGrossAmountValue;
    @NonNull
    public final TextView tvNetAmountValue;
    @NonNull
    public final TextView tvPaid;
    private long mDirtyFlags;

    public ItemBillingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Nine slots: the root at 0 plus the eight ids in the static block at 1 to 8; adding an
        // identified view means raising this count together with a new table entry and field.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        // The root has no id; its layout tag is cleared so a second bind() on it throws.
        ((LinearLayout) bindings[0]).setTag(null);
        this.tvDueDate = (TextView) bindings[1];
        // Slot 2 is cast to LinearLayout, so the view with R.id.ll_services must be one in the
        // layout or this cast throws ClassCastException.
        this.llServices = (LinearLayout) bindings[2];
        this.tvGrossAmountValue = (TextView) bindings[3];
        this.tvDiscountValue = (TextView) bindings[4];
        this.tvNetAmountValue = (TextView) bindings[5];
        this.btnPayNow = (Button) bindings[6];
        this.ivCheck = (ImageView) bindings[7];
        this.tvPaid = (TextView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    static {
        // Slot numbers here must agree with the casts in the constructor; for example
        // R.id.btn_pay_now goes to slot 6, which the constructor reads as a Button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_due_date, 1);
        sViewsWithIds.put(R.id.ll_services, 2);
        sViewsWithIds.put(R.id.tv_gross_amount_value, 3);
        sViewsWithIds.put(R.id.tv_discount_value, 4);
        sViewsWithIds.put(R.id.tv_net_amount_value, 5);
        sViewsWithIds.put(R.id.btn_pay_now, 6);
        sViewsWithIds.put(R.id.iv_check, 7);
        sViewsWithIds.put(R.id.tv_paid, 8);
    }
}
