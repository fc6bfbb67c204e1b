/*
 * Builds navigation actions for the register screen: four local actions, to the forget, login,
 * protocol and user-info screens, each made from a resource id with no arguments, plus four global
 * actions forwarded to MobileNavigationDirections.
 */
package com.excel.six.pay.ui.register;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.excel.six.MobileNavigationDirections;
import com.excel.six.R;

public class RegisterFragmentDirections {
  private RegisterFragmentDirections() {
  }

  public static NavDirections actionRegisterFragmentToForgetFragment() {
    return new ActionOnlyNavDirections(R.id.action_registerFragment_to_forgetFragment);
  }

  /**
   * Distinct from actionGlobalLoginFragment below: this uses the register screen's own action id,
   * while the global one comes from MobileNavigationDirections, so the two may be configured
   * differently in the navigation graph.
   */
  public static NavDirections actionRegisterFragmentToLoginFragment() {
    return new ActionOnlyNavDirections(R.id.action_registerFragment_to_loginFragment);
  }

  public static NavDirections actionRegisterFragmentToProtocolFragment() {
    return new ActionOnlyNavDirections(R.id.action_registerFragment_to_protocolFragment);
  }

  public static NavDirections actionRegisterFragmentToUserInfoFragment() {
    return new ActionOnlyNavDirections(R.id.action_registerFragment_to_userInfoFragment);
  }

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
