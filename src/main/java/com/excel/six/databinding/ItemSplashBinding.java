/*
 * Abstract data-binding base for a splash page layout: it holds the current SplashData in mSplash,
 * which subclasses store and draw through setSplash.
 */
package com.excel.six.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.excel.six.entities.SplashData;

public abstract class ItemSplashBinding extends ViewDataBinding {
  @Nullable
  protected SplashData mSplash;

  protected ItemSplashBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSplash(@Nullable SplashData splash);
}
