/*
 * Declares the single method that injects members into a given LoginFragment.
 */
package com.excel.six.pay.ui.login;

public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
