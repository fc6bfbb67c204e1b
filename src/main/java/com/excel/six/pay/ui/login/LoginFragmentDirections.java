/*
 * Supplies the navigation actions for the login screen. Four local actions reach the register,
 * forget, protocol and user info destinations, each an argument-free ActionOnlyNavDirections over
 * an R.id action. Four global actions are forwarded to MobileNavigationDirections.
 */
package com.excel.six.pay.ui.login;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.excel.six.MobileNavigationDirections;
import com.excel.six.R;

public class LoginFragmentDirections {
  /**
   * Not instantiable; every member is static.
   */
  private LoginFragmentDirections() {
  }

  public static NavDirections actionLoginFragmentToRegisterFragment() {
    // Each call creates a new directions object, and the action id must exist in the graph of the
    // NavController that navigates with it.
    return new ActionOnlyNavDirections(R.id.action_loginFragment_to_registerFragment);
  }

  public static NavDirections actionLoginFragmentToForgetFragment() {
    return new ActionOnlyNavDirections(R.id.action_loginFragment_to_forgetFragment);
  }

  public static NavDirections actionLoginFragmentToProtocolFragment() {
    return new ActionOnlyNavDirections(R.id.action_loginFragment_to_protocolFragment);
  }

  public static NavDirections actionLoginFragmentToUserInfoFragment() {
    return new ActionOnlyNavDirections(R.id.action_loginFragment_to_userInfoFragment);
  }

  /**
   * The global actions are shared with the other screens' direction classes by delegation rather
   * than duplicated.
   */
  public static NavDirections actionGlobalPayFragment() {
    return MobileNavigationDirections.actionGlobalPayFragment();
  }

  public static NavDirections actionGlobalLoginFragment() {
    return MobileNavigationDirections.actionGlobalLoginFragment();
  }

  public static NavDirections actionGlobalActiveFragment() {
    return MobileNavigationDirections.actionGlobalActiveFragment();
  }

  public static NavDirections actionGlobalPolicyFragment() {
    return MobileNavigationDirections.actionGlobalPolicyFragment();
  }
}
