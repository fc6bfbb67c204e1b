/*
 * Declares the hook used to inject dependencies into a HomeFragment instance.
 */
package com.excel.six.ui.home.page;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
