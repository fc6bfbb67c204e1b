/*
 * Unlike the fragment bases beside it, this one extends DialogFragment directly, so PolicyDialog
 * gets injection without BaseFragment. Its fields are filled on the first attach from the
 * manager's component.
 */
package com.excel.six.ui.policy;

import android.content.Context;

import androidx.fragment.app.DialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of PolicyDialog: injected on first attach.
 */
public abstract class Hilt_PolicyDialog extends DialogFragment implements GeneratedComponentManager<Object> {
  private final FragmentComponentManager componentManager = new FragmentComponentManager(this);

  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The flag keeps a reattached dialog from being injected a second time.
    if (!injected) {
      injected = true;
      ((PolicyDialog_GeneratedInjector) generatedComponent()).injectPolicyDialog(UnsafeCasts.<PolicyDialog>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }
}
