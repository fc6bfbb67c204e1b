/*
 * Adds ActiveViewModel_AssistedFactory to the map of ViewModelAssistedFactory entries, under the
 * string key of ActiveViewModel's full class name, so it can be looked up by that string.
 */
package com.excel.six.pay.ui.active;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface ActiveViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.excel.six.pay.ui.active.ActiveViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(ActiveViewModel_AssistedFactory factory);
}
