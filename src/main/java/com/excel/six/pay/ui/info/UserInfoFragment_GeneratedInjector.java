/*
 * Declares the single method that injects members into a given UserInfoFragment.
 */
package com.excel.six.pay.ui.info;

public interface UserInfoFragment_GeneratedInjector {
  void injectUserInfoFragment(UserInfoFragment userInfoFragment);
}
