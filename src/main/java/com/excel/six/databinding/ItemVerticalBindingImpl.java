/*
 * Shows one list row's image and two texts from an ItemData. setItemData records bit 0x1 and
 * invalidateAll bit 0x2 in mDirtyFlags. executeBindings swaps the mask for zero under the lock
 * and, if either bit was set, reads imageRes, title and subTitle and writes all three views at
 * once. With no ItemData the image id is 0 and both texts are null.
 */
package com.excel.six.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binds one row of a vertical list: image, title and subtitle come from an ItemData.
 */
public class ItemVerticalBindingImpl extends ItemVerticalBinding  {

    /**
     * No included layouts and no views bound by id alone, hence null.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @androidx.annotation.NonNull
    private final android.widget.ImageView mboundView1;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView2;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView3;

    public ItemVerticalBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Four is the bound view count: root, image and two texts, in slot order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemVerticalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields; ItemData changes reach the views only through setItemData, not by
        // observation.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Ensures the first scheduled pass draws the row even before an ItemData arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits; the 0x2 it leaves still satisfies the 0x3 check.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a pass is still owed, from a setter or from invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id is refused with false; a non-ItemData value for this id fails the
        // cast.
        if (com.excel.six.BR.itemData == variableId) {
            setItemData((com.excel.six.entities.ItemData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemData(@androidx.annotation.Nullable com.excel.six.entities.ItemData ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            // OR keeps any invalidateAll bit that is still waiting for a pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.excel.six.BR.itemData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and reset together under the lock, so bits set by a concurrent setter land in
            // the next pass rather than vanishing.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so all three views come from the same object.
        com.excel.six.entities.ItemData itemData = mItemData;
        int itemDataImageRes = 0;
        java.lang.String itemDataTitle = null;
        java.lang.String itemDataSubTitle = null;

        // E.g. a mask of 0x2 from invalidateAll gives 0x2 & 0x3 = 0x2, so this block runs.
        if ((dirtyFlags & 0x3L) != 0) {



                if (itemData != null) {
                    // read itemData.imageRes
                    itemDataImageRes = itemData.getImageRes();
                    // read itemData.title
                    itemDataTitle = itemData.getTitle();
                    // read itemData.subTitle
                    itemDataSubTitle = itemData.getSubTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setImageResource(itemDataImageRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemDataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemDataSubTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): null
    flag mapping end*/
}
