/*
 * Lists the navigation actions that leave the main screen, each returned as a NavDirections value
 * that a NavController can follow. Ten local actions wrap a single action id in an
 * ActionOnlyNavDirections and carry no arguments. The four global actions delegate to
 * MobileNavigationDirections, so their ids are defined in one shared place.
 */
package com.excel.six.ui.home;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.excel.six.MobileNavigationDirections;
import com.excel.six.R;

public class MainFragmentDirections {
  /**
   * Private, so the class is used only through its static methods.
   */
  private MainFragmentDirections() {
  }

  /**
   * Each call builds a new object with no arguments; the Bundle it exposes is empty, and only the
   * action id tells the navigator where to go.
   */
  public static NavDirections actionMainFragmentToCollectFragment() {
    return new ActionOnlyNavDirections(R.id.action_mainFragment_to_collectFragment);
  }

  public static NavDirections actionMainFragmentToOpinionFragment() {
    return new ActionOnlyNavDirections(R.id.action_mainFragment_to_opinionFragment);
  }

  public static NavDirections actionMainFragmentToAboutFragment() {
    return new ActionOnlyNavDirections(R.id.action_mainFragment_to_aboutFragment);
  }

  public static NavDirections actionMainFragmentToUserInfoFragment() {
    return new ActionOnlyNavDirections(R.id.action_mainFragment_to_userInfoFragment);
  }

  public static NavDirections actionMainFragmentToLoginFragment() {
    // A direct action to the login screen, separate from the global login action below, which
    // resolves to its own id through MobileNavigationDirections.
    return new ActionOnlyNavDirections(R.id.action_mainFragment_to_loginFragment);
  }

  public static NavDirections actionMainFragmentToVideoFragment() {
    return new ActionOnlyNavDirections(R.id.action_mainFragment_to_videoFragment);
  }

  public static NavDirections actionMainFragmentToPrivacyFragment() {
    return new ActionOnlyNavDirections(R.id.action_mainFragment_to_privacyFragment);
  }

  public static NavDirections actionMainFragmentToHistoryFragment() {
    return new ActionOnlyNavDirections(R.id.action_mainFragment_to_historyFragment);
  }

  public static NavDirections actionMainFragmentToRecommendFragment() {
    return new ActionOnlyNavDirections(R.id.action_mainFragment_to_recommendFragment);
  }

  public static NavDirections actionMainFragmentToWebFragment() {
    return new ActionOnlyNavDirections(R.id.action_mainFragment_to_webFragment);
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
