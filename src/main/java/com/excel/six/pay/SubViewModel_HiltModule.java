/*
 * Registers SubViewModel_AssistedFactory in a map of ViewModelAssistedFactory entries, keyed by
 * the string form of SubViewModel's full class name.
 */
package com.excel.six.pay;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface SubViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.excel.six.pay.SubViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(SubViewModel_AssistedFactory factory);
}
