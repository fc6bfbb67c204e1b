package com.excel.six.ui.web;

/**
 * Hilt calls this to fill the injected fields of a WebFragment.
 */
public interface WebFragment_GeneratedInjector {
  /**
   * Hilt_WebFragment casts its component to this type to inject itself.
   */
  void injectWebFragment(WebFragment webFragment);
}
