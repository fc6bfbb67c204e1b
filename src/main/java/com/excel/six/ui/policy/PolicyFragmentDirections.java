/*
 * Gives the policy screen the four shared global navigation actions, including one leading back to
 * the policy screen itself, each delegated to MobileNavigationDirections.
 */
package com.excel.six.ui.policy;

import androidx.navigation.NavDirections;

import com.excel.six.MobileNavigationDirections;

public class PolicyFragmentDirections {
  /**
   * Private, so no instance is created; callers use the static methods.
   */
  private PolicyFragmentDirections() {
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
