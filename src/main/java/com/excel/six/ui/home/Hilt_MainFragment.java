/*
 * On its first attach, MainFragment gets its injected fields from the component that the manager
 * holds and the accessor returns.
 */
package com.excel.six.ui.home;

import android.content.Context;

import com.excel.six.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of MainFragment: injected on first attach.
 */
public abstract class Hilt_MainFragment extends BaseFragment implements GeneratedComponentManager<Object> {
  private final FragmentComponentManager componentManager = new FragmentComponentManager(this);

  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // This runs after super.onAttach, so the fragment is attached when its component is asked for,
    // and later attaches skip injection.
    if (!injected) {
      injected = true;
      ((MainFragment_GeneratedInjector) generatedComponent()).injectMainFragment(UnsafeCasts.<MainFragment>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }
}
