/*
 * OpinionFragment's fields are injected on its first attach from the component the manager holds,
 * which the accessor also hands out.
 */
package com.excel.six.ui.mine.page;

import android.content.Context;

import com.excel.six.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of OpinionFragment: injected on first attach.
 */
public abstract class Hilt_OpinionFragment extends BaseFragment implements GeneratedComponentManager<Object> {
  private final FragmentComponentManager componentManager = new FragmentComponentManager(this);

  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Setting the flag before the inject call limits injection to once per instance, even if the
    // fragment is attached again.
    if (!injected) {
      injected = true;
      ((OpinionFragment_GeneratedInjector) generatedComponent()).injectOpinionFragment(UnsafeCasts.<OpinionFragment>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }
}
