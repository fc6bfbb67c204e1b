/*
 * Creates LoginViewModel instances on demand. It stores Providers instead of instances, so each
 * create call obtains Quick and UserApi from the injection graph at the time of the call.
 */
package com.excel.six.pay.ui.login;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.excel.six.pay.api.UserApi;
import com.excel.six.tools.Quick;

import javax.inject.Inject;
import javax.inject.Provider;

public final class LoginViewModel_AssistedFactory implements ViewModelAssistedFactory<LoginViewModel> {
  private final Provider<Quick> quick;

  private final Provider<UserApi> userApi;

  @Inject
  LoginViewModel_AssistedFactory(Provider<Quick> quick, Provider<UserApi> userApi) {
    this.quick = quick;
    this.userApi = userApi;
  }

  @Override
  public LoginViewModel create(SavedStateHandle handle) {
    return new LoginViewModel(quick.get(), userApi.get());
  }
}
