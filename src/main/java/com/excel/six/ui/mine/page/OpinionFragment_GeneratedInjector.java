/*
 * Declares the hook used to inject dependencies into an OpinionFragment instance.
 */
package com.excel.six.ui.mine.page;

public interface OpinionFragment_GeneratedInjector {
  void injectOpinionFragment(OpinionFragment opinionFragment);
}
