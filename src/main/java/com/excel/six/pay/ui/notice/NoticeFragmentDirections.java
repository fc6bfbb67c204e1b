/*
 * Gives the notice screen static factories for navigation actions, each forwarding to the
 * same-named global action in MobileNavigationDirections so all ids live in one place.
 */
package com.excel.six.pay.ui.notice;

import androidx.navigation.NavDirections;

import com.excel.six.MobileNavigationDirections;

public class NoticeFragmentDirections {
  /**
   * Private so the class is only used through its static methods.
   */
  private NoticeFragmentDirections() {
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
