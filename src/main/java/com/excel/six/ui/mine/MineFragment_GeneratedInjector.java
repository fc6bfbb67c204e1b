/*
 * Declares the hook used to inject dependencies into a MineFragment instance.
 */
package com.excel.six.ui.mine;

public interface MineFragment_GeneratedInjector {
  void injectMineFragment(MineFragment mineFragment);
}
