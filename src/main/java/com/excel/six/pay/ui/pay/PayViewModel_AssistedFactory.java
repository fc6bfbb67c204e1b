/*
 * Creates PayViewModel instances for the ViewModel machinery, holding providers rather than
 * objects so each create call asks the Quick, GoodsApi and UserApi providers for a value at that
 * moment.
 */
package com.excel.six.pay.ui.pay;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.excel.six.pay.api.GoodsApi;
import com.excel.six.pay.api.UserApi;
import com.excel.six.tools.Quick;

import javax.inject.Inject;
import javax.inject.Provider;

public final class PayViewModel_AssistedFactory implements ViewModelAssistedFactory<PayViewModel> {
  private final Provider<Quick> quick;

  private final Provider<GoodsApi> goodsApi;

  private final Provider<UserApi> userApi;

  @Inject
  PayViewModel_AssistedFactory(Provider<Quick> quick, Provider<GoodsApi> goodsApi,
      Provider<UserApi> userApi) {
    this.quick = quick;
    this.goodsApi = goodsApi;
    this.userApi = userApi;
  }

  @Override
  public PayViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is ignored; PayViewModel's constructor takes only the three
    // dependencies.
    return new PayViewModel(quick.get(), goodsApi.get(), userApi.get());
  }
}
