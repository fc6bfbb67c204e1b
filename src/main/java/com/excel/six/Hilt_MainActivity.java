/*
 * Base class that connects MainActivity to Hilt. onCreate fetches the activity component, which is
 * built lazily, casts it to the injector and injects the activity. ViewModel lookups use Hilt's
 * activity factory when one exists.
 */
package com.excel.six;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of MainActivity: injected in onCreate, before super.onCreate.
 */
public abstract class Hilt_MainActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
  /**
   * Stays null until generatedComponent first runs; the same manager serves every later call.
   */
  private ActivityComponentManager componentManager;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    ((MainActivity_GeneratedInjector) generatedComponent()).injectMainActivity(UnsafeCasts.<MainActivity>unsafeCast(this));
    // Injection comes first, so injected members are already set while super.onCreate restores
    // saved state and any fragments.
    super.onCreate(savedInstanceState);
  }

  @Override
  public final Object generatedComponent() {
    // Made on first use, as the activity must be attached to its application first.
    if (componentManager == null) {
      componentManager = new ActivityComponentManager(this);
    }
    return componentManager.generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // When Hilt supplies no factory (null), the AppCompat default factory is returned instead.
    ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this);
    if (factory != null) {
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();
  }
}
