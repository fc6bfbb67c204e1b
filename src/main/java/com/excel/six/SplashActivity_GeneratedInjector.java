/*
 * Declares the one method a component implements to inject SplashActivity.
 */
package com.excel.six;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
