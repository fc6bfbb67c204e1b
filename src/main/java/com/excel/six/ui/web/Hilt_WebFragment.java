/*
 * WebFragment receives its injected fields on the first onAttach, from the component held by the
 * manager and returned by the accessor.
 */
package com.excel.six.ui.web;

import android.content.Context;

import com.excel.six.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of WebFragment: injected on first attach.
 */
public abstract class Hilt_WebFragment extends BaseFragment implements GeneratedComponentManager<Object> {
  private final FragmentComponentManager componentManager = new FragmentComponentManager(this);

  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Because the flag is set before injecting, attaching the fragment again does not inject it
    // again.
    if (!injected) {
      injected = true;
      ((WebFragment_GeneratedInjector) generatedComponent()).injectWebFragment(UnsafeCasts.<WebFragment>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }
}
