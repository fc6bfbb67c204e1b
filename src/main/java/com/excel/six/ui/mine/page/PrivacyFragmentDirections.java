/*
 * Gives the privacy screen only the four shared global navigation actions, each returning whatever
 * MobileNavigationDirections builds for that action; no local actions exist.
 */
package com.excel.six.ui.mine.page;

import androidx.navigation.NavDirections;

import com.excel.six.MobileNavigationDirections;

public class PrivacyFragmentDirections {
  /**
   * Private constructor; the class exists only for its static methods.
   */
  private PrivacyFragmentDirections() {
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
