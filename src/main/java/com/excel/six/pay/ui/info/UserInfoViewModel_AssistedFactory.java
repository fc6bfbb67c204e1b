/*
 * Creates UserInfoViewModel instances on demand. It keeps Providers rather than resolved objects,
 * so every create call fetches Quick and UserApi from the graph when the call is made.
 */
package com.excel.six.pay.ui.info;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.excel.six.pay.api.UserApi;
import com.excel.six.tools.Quick;

import javax.inject.Inject;
import javax.inject.Provider;

public final class UserInfoViewModel_AssistedFactory implements ViewModelAssistedFactory<UserInfoViewModel> {
  private final Provider<Quick> quick;

  private final Provider<UserApi> userApi;

  @Inject
  UserInfoViewModel_AssistedFactory(Provider<Quick> quick, Provider<UserApi> userApi) {
    this.quick = quick;
    this.userApi = userApi;
  }

  @Override
  public UserInfoViewModel create(SavedStateHandle handle) {
    return new UserInfoViewModel(quick.get(), userApi.get());
  }
}
