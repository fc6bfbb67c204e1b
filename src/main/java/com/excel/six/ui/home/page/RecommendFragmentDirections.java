/*
 * Returns the navigation actions available from the recommendation screen. One action-only
 * direction leads to the video screen and is built fresh on each call, and four global actions are
 * forwarded to MobileNavigationDirections.
 */
package com.excel.six.ui.home.page;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.excel.six.MobileNavigationDirections;
import com.excel.six.R;

public class RecommendFragmentDirections {
  private RecommendFragmentDirections() {
  }

  /**
   * Carries no arguments, so the video screen receives an empty Bundle.
   */
  public static NavDirections actionRecommendFragmentToVideoFragment() {
    return new ActionOnlyNavDirections(R.id.action_recommendFragment_to_videoFragment);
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
