/*
 * Declares the hook used to inject dependencies into a RecommendFragment instance.
 */
package com.excel.six.ui.home.page;

public interface RecommendFragment_GeneratedInjector {
  void injectRecommendFragment(RecommendFragment recommendFragment);
}
