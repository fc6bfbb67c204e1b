/*
 * Declares the hook used to inject dependencies into a MainFragment instance.
 */
package com.excel.six.ui.home;

public interface MainFragment_GeneratedInjector {
  void injectMainFragment(MainFragment mainFragment);
}
