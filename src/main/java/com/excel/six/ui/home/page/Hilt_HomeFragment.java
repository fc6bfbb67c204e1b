/*
 * HomeFragment is injected once, on its first attach, through the component kept by the manager
 * and exposed by the accessor.
 */
package com.excel.six.ui.home.page;

import android.content.Context;

import com.excel.six.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of HomeFragment: injected on first attach.
 */
public abstract class Hilt_HomeFragment extends BaseFragment implements GeneratedComponentManager<Object> {
  private final FragmentComponentManager componentManager = new FragmentComponentManager(this);

  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The flag stops a second attach of the same instance from repeating injection, and the check
    // follows super.onAttach so the fragment is attached first.
    if (!injected) {
      injected = true;
      ((HomeFragment_GeneratedInjector) generatedComponent()).injectHomeFragment(UnsafeCasts.<HomeFragment>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }
}
