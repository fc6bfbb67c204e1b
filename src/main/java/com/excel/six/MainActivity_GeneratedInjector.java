/*
 * Declares the one method a component implements to inject MainActivity.
 */
package com.excel.six;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
