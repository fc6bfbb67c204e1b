/*
 * Supplies PayFragment's Hilt component and injects its fields. onAttach gets the fragment
 * component from the component manager, casts it to the generated injector and lets it fill the
 * fragment's fields. The default view model factory comes from Hilt when one is available.
 */
package com.excel.six.pay.ui.pay;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.excel.six.base.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of PayFragment: injected on first attach; view models use Hilt's factory.
 */
public abstract class Hilt_PayFragment extends BaseFragment implements GeneratedComponentManager<Object> {
  private final FragmentComponentManager componentManager = new FragmentComponentManager(this);

  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The flag keeps a fragment that is detached and attached again from being injected a second
    // time.
    if (!injected) {
      injected = true;
      ((PayFragment_GeneratedInjector) generatedComponent()).injectPayFragment(UnsafeCasts.<PayFragment>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
    // When Hilt gives no factory, BaseFragment's own default is used instead.
    if (factory != null) {
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();
  }
}
