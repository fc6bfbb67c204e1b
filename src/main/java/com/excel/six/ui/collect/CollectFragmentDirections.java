/*
 * Builds navigation actions for the collect screen: one local action to the video screen from a
 * resource id, plus four global actions forwarded unchanged to MobileNavigationDirections.
 */
package com.excel.six.ui.collect;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.excel.six.MobileNavigationDirections;
import com.excel.six.R;

public class CollectFragmentDirections {
  private CollectFragmentDirections() {
  }

  public static NavDirections actionCollectFragmentToVideoFragment() {
    // ActionOnlyNavDirections holds only the id, so the video screen is reached with an empty
    // argument bundle.
    return new ActionOnlyNavDirections(R.id.action_collectFragment_to_videoFragment);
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
