/*
 * Registers UserInfoViewModel_AssistedFactory in a multibound map of view-model factories, under
 * the string key of the view model's fully qualified class name.
 */
package com.excel.six.pay.ui.info;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface UserInfoViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.excel.six.pay.ui.info.UserInfoViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(UserInfoViewModel_AssistedFactory factory);
}
