/*
 * Exposes the four global navigation actions to the user info screen, each delegating directly to
 * MobileNavigationDirections. It defines no actions of its own.
 */
package com.excel.six.pay.ui.info;

import androidx.navigation.NavDirections;

import com.excel.six.MobileNavigationDirections;

public class UserInfoFragmentDirections {
  /**
   * The private constructor leaves only the static methods usable.
   */
  private UserInfoFragmentDirections() {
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
