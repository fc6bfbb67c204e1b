/*
 * Declares the one method a component implements to inject MyApplication.
 */
package com.excel.six;

public interface MyApplication_GeneratedInjector {
  void injectMyApplication(MyApplication myApplication);
}
