/*
 * Binds RegisterViewModel_AssistedFactory into a Dagger map under the view model's fully qualified
 * class name, so lookups by that string key return this factory.
 */
package com.excel.six.pay.ui.register;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface RegisterViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.excel.six.pay.ui.register.RegisterViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(RegisterViewModel_AssistedFactory factory);
}
