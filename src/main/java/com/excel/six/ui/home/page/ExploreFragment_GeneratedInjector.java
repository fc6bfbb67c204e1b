/*
 * Declares the hook used to inject dependencies into an ExploreFragment instance.
 */
package com.excel.six.ui.home.page;

public interface ExploreFragment_GeneratedInjector {
  void injectExploreFragment(ExploreFragment exploreFragment);
}
