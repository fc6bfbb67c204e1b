/*
 * Binds CollectViewModel_AssistedFactory into a Dagger map under the string of the view model's
 * fully qualified class name, the key used to find it.
 */
package com.excel.six.ui.collect;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface CollectViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.excel.six.ui.collect.CollectViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(CollectViewModel_AssistedFactory factory);
}
