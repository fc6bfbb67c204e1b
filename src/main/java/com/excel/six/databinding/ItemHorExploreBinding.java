/*
 * Abstract binding for a card in the explore page's horizontal list; it holds the ItemData that
 * ItemHorExploreBindingImpl shows.
 */
package com.excel.six.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.excel.six.entities.ItemData;

public abstract class ItemHorExploreBinding extends ViewDataBinding {
  /**
   * Last value passed to setItemData; null until then.
   */
  @Nullable
  protected ItemData mItemData;

  protected ItemHorExploreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemData(@Nullable ItemData itemData);
}
