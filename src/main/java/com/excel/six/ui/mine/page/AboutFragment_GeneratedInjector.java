/*
 * Declares the hook used to inject dependencies into an AboutFragment instance.
 */
package com.excel.six.ui.mine.page;

public interface AboutFragment_GeneratedInjector {
  void injectAboutFragment(AboutFragment aboutFragment);
}
