/*
 * Declares the one method a component implements to inject StartActivity.
 */
package com.excel.six;

public interface StartActivity_GeneratedInjector {
  void injectStartActivity(StartActivity startActivity);
}
