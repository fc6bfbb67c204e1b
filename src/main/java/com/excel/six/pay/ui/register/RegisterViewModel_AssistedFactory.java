/*
 * Creates RegisterViewModel instances, keeping Quick and UserApi providers and asking each one for
 * a value only when create runs.
 */
package com.excel.six.pay.ui.register;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.excel.six.pay.api.UserApi;
import com.excel.six.tools.Quick;

import javax.inject.Inject;
import javax.inject.Provider;

public final class RegisterViewModel_AssistedFactory implements ViewModelAssistedFactory<RegisterViewModel> {
  private final Provider<Quick> quick;

  private final Provider<UserApi> userApi;

  @Inject
  RegisterViewModel_AssistedFactory(Provider<Quick> quick, Provider<UserApi> userApi) {
    this.quick = quick;
    this.userApi = userApi;
  }

  @Override
  public RegisterViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle goes unused; the view model receives just the two provided values.
    return new RegisterViewModel(quick.get(), userApi.get());
  }
}
