/*
 * Abstract binding for a history row; it holds the ExcelData that ItemHistoryExcelBindingImpl puts
 * on screen.
 */
package com.excel.six.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.excel.six.entities.ExcelData;

public abstract class ItemHistoryExcelBinding extends ViewDataBinding {
  /**
   * Value from the last setData call; null before the first.
   */
  @Nullable
  protected ExcelData mData;

  protected ItemHistoryExcelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable ExcelData data);
}
