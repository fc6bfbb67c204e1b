/*
 * Builds a SubViewModel from three providers, of Quick, UserApi and AppApi, which are injected
 * once when this factory is made.
 */
package com.excel.six.pay;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.excel.six.pay.api.AppApi;
import com.excel.six.pay.api.UserApi;
import com.excel.six.tools.Quick;

import javax.inject.Inject;
import javax.inject.Provider;

public final class SubViewModel_AssistedFactory implements ViewModelAssistedFactory<SubViewModel> {
  private final Provider<Quick> quick;

  private final Provider<UserApi> userApi;

  private final Provider<AppApi> appApi;

  @Inject
  SubViewModel_AssistedFactory(Provider<Quick> quick, Provider<UserApi> userApi,
      Provider<AppApi> appApi) {
    this.quick = quick;
    this.userApi = userApi;
    this.appApi = appApi;
  }

  @NonNull
  @Override
  public SubViewModel create(@NonNull SavedStateHandle handle) {
    // Each call pulls values from all three providers at that moment. The SavedStateHandle is
    // accepted but not passed to the view model.
    return new SubViewModel(quick.get(), userApi.get(), appApi.get());
  }
}
