/*
 * Binds a VideoItem to a view made of a ConstraintLayout root and one TextView, which shows the
 * item's number in the item's text colour. Setting the item or calling invalidateAll raises a bit
 * in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under
 * the lock, then pushes both values to the TextView. With a null item, both values stay null and
 * are still pushed.
 */
package com.excel.six.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ItemVideoBindingImpl extends ItemVideoBinding  {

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

    public ItemVideoBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings looks for 2 bound views, with no included layouts and no extra views with
        // ids. The array it returns goes to the private constructor: index 0 holds the root and
        // index 1 holds the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Calling invalidateAll here means the first bind runs even if no item is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits with 0x2L, the bit tied to no
                // variable. It still falls inside the 0x3L mask in executeBindings, so a full
                // rebind follows.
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
        // Any id but videoItem is refused by returning false.
        if (com.excel.six.BR.videoItem == variableId) {
            setVideoItem((com.excel.six.ui.video.VideoItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVideoItem(@androidx.annotation.Nullable com.excel.six.ui.video.VideoItem VideoItem) {
        this.mVideoItem = VideoItem;
        synchronized(this) {
            // OR keeps a pending 0x2L while marking the item as changed with 0x1L.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.excel.six.BR.videoItem);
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
            // Reading and clearing the flags together under the lock means a change made during
            // this bind sets fresh bits for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.excel.six.ui.video.VideoItem videoItem = mVideoItem;
        java.lang.String videoItemNumber = null;
        java.lang.String videoItemTextColor = null;

        // The 0x3L mask covers both bits: flags of 0x1 after setVideoItem, or 0x2 after
        // invalidateAll, each pass this test.
        if ((dirtyFlags & 0x3L) != 0) {



                if (videoItem != null) {
                    // read videoItem.number
                    videoItemNumber = videoItem.getNumber();
                    // read videoItem.textColor
                    videoItemTextColor = videoItem.getTextColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, videoItemNumber);
            com.excel.six.binding.BindingKt.setTextColor(this.mboundView1, videoItemTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): videoItem
        flag 1 (0x2L): null
    flag mapping end*/
}
