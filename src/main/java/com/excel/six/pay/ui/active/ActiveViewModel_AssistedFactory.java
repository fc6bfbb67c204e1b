/*
 * Creates ActiveViewModel instances from injected providers of Quick and UserApi.
 */
package com.excel.six.pay.ui.active;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.excel.six.pay.api.UserApi;
import com.excel.six.tools.Quick;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ActiveViewModel_AssistedFactory implements ViewModelAssistedFactory<ActiveViewModel> {
  private final Provider<Quick> quick;

  private final Provider<UserApi> userApi;

  @Inject
  ActiveViewModel_AssistedFactory(Provider<Quick> quick, Provider<UserApi> userApi) {
    this.quick = quick;
    this.userApi = userApi;
  }

  @NonNull
  @Override
  public ActiveViewModel create(@NonNull SavedStateHandle handle) {
    // Both providers are read again on every create call, and the SavedStateHandle goes unused.
    return new ActiveViewModel(quick.get(), userApi.get());
  }
}
