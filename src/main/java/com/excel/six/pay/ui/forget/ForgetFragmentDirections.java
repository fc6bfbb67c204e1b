/*
 * Builds the navigation actions used from the forget screen: one local action to the protocol
 * destination and four global actions. The global actions delegate to MobileNavigationDirections,
 * so callers in this package need only this class.
 */
package com.excel.six.pay.ui.forget;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.excel.six.MobileNavigationDirections;
import com.excel.six.R;

public class ForgetFragmentDirections {
  /**
   * The private constructor means the class is never instantiated; only its static methods are
   * used.
   */
  private ForgetFragmentDirections() {
  }

  public static NavDirections actionForgetFragmentToProtocolFragment() {
    // An ActionOnlyNavDirections carries only the action id, with no arguments bundle.
    return new ActionOnlyNavDirections(R.id.action_forgetFragment_to_protocolFragment);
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
