/*
 * Adds ForgetViewModel_AssistedFactory to a multibound map of view-model factories, keyed by the
 * view model's fully qualified class name.
 */
package com.excel.six.pay.ui.forget;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface ForgetViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.excel.six.pay.ui.forget.ForgetViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(ForgetViewModel_AssistedFactory factory);
}
