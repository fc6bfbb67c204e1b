/*
 * Base class that connects MyApplication to Hilt. The component manager holds a builder that
 * creates the application component with this application as its context module, and onCreate
 * injects the application from that component.
 */
package com.excel.six;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of MyApplication: builds the application component on first use and injects the
 * application in onCreate, before super.onCreate.
 */
public abstract class Hilt_MyApplication extends Application implements GeneratedComponentManager<Object> {
  /**
   * The lambda captures this application and runs only when generatedComponent first needs the
   * component, not at construction.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(
      () -> DaggerMyApplication_HiltComponents_ApplicationC.builder()
          .applicationContextModule(new ApplicationContextModule(this))
          .build());

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @Override
  public void onCreate() {
    ((MyApplication_GeneratedInjector) generatedComponent()).injectMyApplication(UnsafeCasts.<MyApplication>unsafeCast(this));
    // Runs after injection, so injected members are already set for any code that super.onCreate
    // reaches.
    super.onCreate();
  }
}
