/*
 * Gives the protocol screen static factories for the four global navigation actions, each
 * forwarding unchanged to MobileNavigationDirections, so this screen defines no actions of its
 * own.
 */
package com.excel.six.pay.ui.protocol;

import androidx.navigation.NavDirections;

import com.excel.six.MobileNavigationDirections;

public class ProtocolFragmentDirections {
  /**
   * Private so the class is only used through its static methods.
   */
  private ProtocolFragmentDirections() {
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
