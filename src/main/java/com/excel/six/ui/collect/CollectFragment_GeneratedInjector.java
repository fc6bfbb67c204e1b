/*
 * Declares a single method that takes a CollectFragment to inject its dependencies into.
 */
package com.excel.six.ui.collect;

public interface CollectFragment_GeneratedInjector {
  void injectCollectFragment(CollectFragment collectFragment);
}
