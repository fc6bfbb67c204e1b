/*
 * Declares the single method that injects dependencies into an ActiveFragment.
 */
package com.excel.six.pay.ui.active;

public interface ActiveFragment_GeneratedInjector {
  void injectActiveFragment(ActiveFragment activeFragment);
}
