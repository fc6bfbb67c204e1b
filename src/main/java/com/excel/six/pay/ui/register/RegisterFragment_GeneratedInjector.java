/*
 * Declares a single method that takes a RegisterFragment to inject its dependencies into.
 */
package com.excel.six.pay.ui.register;

public interface RegisterFragment_GeneratedInjector {
  void injectRegisterFragment(RegisterFragment registerFragment);
}
