/*
 * Creates ForgetViewModel instances on demand. It holds Providers rather than instances, so each
 * create call pulls Quick and UserApi from the injection graph at that moment.
 */
package com.excel.six.pay.ui.forget;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.excel.six.pay.api.UserApi;
import com.excel.six.tools.Quick;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ForgetViewModel_AssistedFactory implements ViewModelAssistedFactory<ForgetViewModel> {
  private final Provider<Quick> quick;

  private final Provider<UserApi> userApi;

  @Inject
  ForgetViewModel_AssistedFactory(Provider<Quick> quick, Provider<UserApi> userApi) {
    this.quick = quick;
    this.userApi = userApi;
  }

  @Override
  public ForgetViewModel create(SavedStateHandle handle) {
    return new ForgetViewModel(quick.get(), userApi.get());
  }
}
