/*
 * Declares the hook used to inject dependencies into a PrivacyFragment instance.
 */
package com.excel.six.ui.mine.page;

public interface PrivacyFragment_GeneratedInjector {
  void injectPrivacyFragment(PrivacyFragment privacyFragment);
}
