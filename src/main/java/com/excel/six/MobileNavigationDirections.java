/*
 * Static factories for argument-free navigation actions. Each method wraps one global action ID in
 * an ActionOnlyNavDirections that can be passed to NavController.navigate. The private constructor
 * stops instances being made.
 */
package com.excel.six;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class MobileNavigationDirections {
  private MobileNavigationDirections() {
  }

  public static NavDirections actionGlobalPayFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_payFragment);
  }

  public static NavDirections actionGlobalLoginFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_loginFragment);
  }

  public static NavDirections actionGlobalActiveFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_activeFragment);
  }

  public static NavDirections actionGlobalPolicyFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_policyFragment);
  }
}
