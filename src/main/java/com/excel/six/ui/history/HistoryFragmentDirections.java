/*
 * Supplies the navigation actions available from the history screen as NavDirections values. One
 * local action carries only a destination action id, and four global actions pass straight through
 * to MobileNavigationDirections so every screen shares one definition.
 */
package com.excel.six.ui.history;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.excel.six.MobileNavigationDirections;
import com.excel.six.R;

public class HistoryFragmentDirections {
  /**
   * Private constructor keeps the class a holder of static methods only.
   */
  private HistoryFragmentDirections() {
  }

  public static NavDirections actionHistoryFragmentToVideoFragment() {
    return new ActionOnlyNavDirections(R.id.action_historyFragment_to_videoFragment);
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
