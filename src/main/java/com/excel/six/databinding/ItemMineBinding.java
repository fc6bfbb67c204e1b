/*
 * Abstract binding for a mine page entry; it holds the String that ItemMineBindingImpl shows.
 */
package com.excel.six.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMineBinding extends ViewDataBinding {
  /**
   * Last value passed to setText; null until then.
   */
  @Nullable
  protected String mText;

  protected ItemMineBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setText(@Nullable String text);
}
