/*
 * Abstract binding for a plan row on the pay page; it holds the AmountData that
 * ItemPayFragmentBindingImpl copies into its views.
 */
package com.excel.six.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.excel.six.pay.eneity.AmountData;

public abstract class ItemPayFragmentBinding extends ViewDataBinding {
  /**
   * Last value passed to setAmountItem; null until then.
   */
  @Nullable
  protected AmountData mAmountItem;

  protected ItemPayFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setAmountItem(@Nullable AmountData amountItem);
}
