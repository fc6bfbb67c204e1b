/*
 * Keeps the five views of a pay plan row in step with one AmountData. setAmountItem and
 * invalidateAll set dirty bits and request a rebind. executeBindings takes and clears the bits
 * under the lock. If any bit was set, it reads the selected state, both amounts, the description
 * and the action, then passes them to the views through the pay BindingKt adapters and
 * TextViewBindingAdapter. A null AmountData gives false, 0.0, 0.0 and null texts.
 */
package com.excel.six.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binds one plan of the pay page: background, prices, description and action come from an AmountData.
 */
public class ItemPayFragmentBindingImpl extends ItemPayFragmentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView1;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView2;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView3;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView4;

    public ItemPayFragmentBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Five bound views: the root at index 0 and four TextViews at 1 to 4; there are no
        // included layouts and no other id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPayFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings located this view by its layout tag; the tag is cleared once the view is
        // stored in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so the first pass applies the defaults even if setAmountItem is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so it replaces the all-ones start value; 0x2 alone
                // still passes the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and changes nothing; a value that is not an AmountData throws
        // ClassCastException at the cast.
        if (com.excel.six.BR.amountItem == variableId) {
            setAmountItem((com.excel.six.pay.eneity.AmountData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAmountItem(@androidx.annotation.Nullable com.excel.six.pay.eneity.AmountData AmountItem) {
        this.mAmountItem = AmountItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told now; the views update only when the requested rebind
        // runs.
        notifyPropertyChanged(com.excel.six.BR.amountItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero local fields, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and zeroed in one lock, so a setAmountItem that lands during
            // binding sets a new bit and gets another pass.
            mDirtyFlags = 0;
        }
        com.excel.six.pay.eneity.AmountData amountItem = mAmountItem;
        // These defaults are what the views receive when amountItem is null: not selected, both
        // amounts 0.0, and null description and action.
        boolean amountItemSelected = false;
        double amountItemAmount = 0.0;
        double amountItemOriginAmount = 0.0;
        java.lang.String amountItemDesc = null;
        java.lang.String amountItemAction = null;

        // Example: construction then setAmountItem gives 0x2 | 0x1 = 0x3; 0x3 & 0x3 is non-zero,
        // so all five getters are read.
        if ((dirtyFlags & 0x3L) != 0) {



                if (amountItem != null) {
                    // read amountItem.selected
                    amountItemSelected = amountItem.getSelected();
                    // read amountItem.amount
                    amountItemAmount = amountItem.getAmount();
                    // read amountItem.originAmount
                    amountItemOriginAmount = amountItem.getOriginAmount();
                    // read amountItem.desc
                    amountItemDesc = amountItem.getDesc();
                    // read amountItem.action
                    amountItemAction = amountItem.getAction();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The selected flag goes to the root layout, while the two amounts go to the first two
            // TextViews as doubles, unformatted here.
            com.excel.six.pay.binding.BindingKt.setSelectedBg(this.mboundView0, amountItemSelected);
            com.excel.six.pay.binding.BindingKt.setAmount(this.mboundView1, amountItemAmount);
            com.excel.six.pay.binding.BindingKt.setOriginAmount(this.mboundView2, amountItemOriginAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, amountItemDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, amountItemAction);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): amountItem
        flag 1 (0x2L): null
    flag mapping end*/
}
