/*
 * Builds navigation actions for the pay screen: one local action to the notice screen made from a
 * resource id, plus the global actions, which are forwarded to MobileNavigationDirections
 * unchanged.
 */
package com.excel.six.pay.ui.pay;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.excel.six.MobileNavigationDirections;
import com.excel.six.R;

public class PayFragmentDirections {
  private PayFragmentDirections() {
  }

  /**
   * ActionOnlyNavDirections carries only the action id and no arguments, so the notice screen
   * receives an empty bundle.
   */
  public static NavDirections actionPayFragmentToNoticeFragment() {
    return new ActionOnlyNavDirections(R.id.action_payFragment_to_noticeFragment);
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
