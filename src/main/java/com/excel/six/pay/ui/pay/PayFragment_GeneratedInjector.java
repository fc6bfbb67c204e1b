/*
 * Declares a single method that takes a PayFragment to inject its dependencies into.
 */
package com.excel.six.pay.ui.pay;

public interface PayFragment_GeneratedInjector {
  void injectPayFragment(PayFragment payFragment);
}
