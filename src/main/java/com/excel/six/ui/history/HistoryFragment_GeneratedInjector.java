/*
 * Declares the hook through which dependencies are injected into a HistoryFragment instance.
 */
package com.excel.six.ui.history;

public interface HistoryFragment_GeneratedInjector {
  void injectHistoryFragment(HistoryFragment historyFragment);
}
