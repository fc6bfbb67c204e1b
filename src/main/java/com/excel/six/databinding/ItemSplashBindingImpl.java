/*
 * Fills a splash page's image, two text views and a button from one SplashData. A two-bit dirty
 * mask records what changed: setSplash sets 0x1 and invalidateAll sets 0x2. executeBindings takes
 * and clears the mask under the object lock, then rewrites all four views if either bit is set. A
 * null SplashData gives image id 0 and null texts.
 */
package com.excel.six.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binds one splash page: image, title, subtitle and button text come from a SplashData.
 */
public class ItemSplashBindingImpl extends ItemSplashBinding  {

    /**
     * Null because the layout has no included layouts and no views found by id only.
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
    @androidx.annotation.NonNull
    private final android.widget.Button mboundView4;

    public ItemSplashBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the inflated tree and returns five views indexed by slot, which the
        // private constructor casts to their types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, so onFieldChange has nothing to handle and returns false.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each captured view has its binding-time tag cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Schedules a first pass so the views are drawn even before setSplash is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 alone still passes the 0x3 test in executeBindings.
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
        // Only the splash id is accepted; other ids return false so the caller knows the variable
        // is not this layout's.
        if (com.excel.six.BR.splash == variableId) {
            setSplash((com.excel.six.entities.SplashData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSplash(@androidx.annotation.Nullable com.excel.six.entities.SplashData Splash) {
        this.mSplash = Splash;
        synchronized(this) {
            // ORs so a pending invalidateAll bit is not dropped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.excel.six.BR.splash);
        // requestRebind schedules the pass, so several setters in a row lead to one redraw.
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
            // Copying and clearing under one lock means a setter that runs during this pass sets
            // fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.excel.six.entities.SplashData splash = mSplash;
        int splashImage = 0;
        java.lang.String splashTitle = null;
        java.lang.String splashSubTitle = null;
        java.lang.String splashButtonText = null;

        // For example, after setSplash alone the mask is 0x1, and 0x1 & 0x3 is nonzero, so the
        // values are read.
        if ((dirtyFlags & 0x3L) != 0) {



                if (splash != null) {
                    // read splash.image
                    splashImage = splash.getImage();
                    // read splash.title
                    splashTitle = splash.getTitle();
                    // read splash.subTitle
                    splashSubTitle = splash.getSubTitle();
                    // read splash.buttonText
                    splashButtonText = splash.getButtonText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setImageResource(splashImage);
            // The adapter skips setText when the new text equals the one already shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, splashTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, splashSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, splashButtonText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): splash
        flag 1 (0x2L): null
    flag mapping end*/
}
