/*
 * Exposes five TextViews of a row layout as typed fields, filled once from the view tree. The
 * static block assigns slots 1 to 5 to the five ids, and mapBindings collects the views into a
 * six-slot array with the LinearLayout root in slot 0. The constructor then casts each slot into
 * its field. A single flag under the object's lock tracks whether a rebind is pending:
 * invalidateAll sets it and executeBindings clears it.
 */
package com.melvario.userapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvario.userapp.R;

/**
 * Binding for R.layout.item_payment_history, with no includes. It has no variables, so it only
 * exposes the views.
 */
public class ItemPaymentHistoryBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView tvPaymentDate;
    @NonNull
    public final TextView tvPaymentTypeName;
    @NonNull
    public final TextView tvPaymentVendor;
    @NonNull
    public final TextView tvTransactionAmount;
    @NonNull
    public final TextView tvTxnId;
    private long mDirtyFlags;

    public ItemPaymentHistoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Six slots: the root plus the five ids numbered 1 to 5 in the static block.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // The root has no id; its layout tag is cleared so a second bind() on it throws.
        ((LinearLayout) bindings[0]).setTag(null);
        this.tvPaymentTypeName = (TextView) bindings[1];
        this.tvTransactionAmount = (TextView) bindings[2];
        this.tvPaymentDate = (TextView) bindings[3];
        this.tvPaymentVendor = (TextView) bindings[4];
        // Slot 5 is the last index the static block assigns, the view with R.id.tv_txn_id.
        this.tvTxnId = (TextView) bindings[5];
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
                // Any nonzero value counts as pending; after construction it is 1 until
                // executeBindings runs.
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
        // Insertion order here does not matter to the lookup, but each slot number must match the
        // cast the constructor applies to that index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_payment_type_name, 1);
        sViewsWithIds.put(R.id.tv_transaction_amount, 2);
        sViewsWithIds.put(R.id.tv_payment_date, 3);
        sViewsWithIds.put(R.id.tv_payment_vendor, 4);
        sViewsWithIds.put(R.id.tv_txn_id, 5);
    }
}
