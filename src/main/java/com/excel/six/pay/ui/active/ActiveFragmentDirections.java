/*
 * Exposes four navigation directions for ActiveFragment. Each one returns what the same-named
 * method of MobileNavigationDirections returns, so these match those global actions.
 */
package com.excel.six.pay.ui.active;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.excel.six.MobileNavigationDirections;

public class ActiveFragmentDirections {
  /**
   * The private constructor blocks instances; only the static methods are meant to be used.
   */
  private ActiveFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalPayFragment() {
    return MobileNavigationDirections.actionGlobalPayFragment();
  }

  @NonNull
  public static NavDirections actionGlobalLoginFragment() {
    return MobileNavigationDirections.actionGlobalLoginFragment();
  }

  @NonNull
  public static NavDirections actionGlobalActiveFragment() {
    return MobileNavigationDirections.actionGlobalActiveFragment();
  }

  @NonNull
  public static NavDirections actionGlobalPolicyFragment() {
    return MobileNavigationDirections.actionGlobalPolicyFragment();
  }
}
