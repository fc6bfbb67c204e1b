/*
 * Declares the single method that injects members into a given ForgetFragment.
 */
package com.excel.six.pay.ui.forget;

public interface ForgetFragment_GeneratedInjector {
  void injectForgetFragment(ForgetFragment forgetFragment);
}
