/*
 * Supplies PayViewModel_AssistedFactory to Dagger's graph: create builds this factory around three
 * providers, and each get call builds a new assisted factory wrapping those same providers without
 * resolving them.
 */
package com.excel.six.pay.ui.pay;

import com.excel.six.pay.api.GoodsApi;
import com.excel.six.pay.api.UserApi;
import com.excel.six.tools.Quick;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayViewModel_AssistedFactory_Factory implements Factory<PayViewModel_AssistedFactory> {
  private final Provider<Quick> quickProvider;

  private final Provider<GoodsApi> goodsApiProvider;

  private final Provider<UserApi> userApiProvider;

  public PayViewModel_AssistedFactory_Factory(Provider<Quick> quickProvider,
      Provider<GoodsApi> goodsApiProvider, Provider<UserApi> userApiProvider) {
    this.quickProvider = quickProvider;
    this.goodsApiProvider = goodsApiProvider;
    this.userApiProvider = userApiProvider;
  }

  @Override
  public PayViewModel_AssistedFactory get() {
    // Passes the providers themselves, not their values, so no Quick, GoodsApi or UserApi is
    // obtained until the assisted factory's create runs.
    return newInstance(quickProvider, goodsApiProvider, userApiProvider);
  }

  public static PayViewModel_AssistedFactory_Factory create(Provider<Quick> quickProvider,
      Provider<GoodsApi> goodsApiProvider, Provider<UserApi> userApiProvider) {
    return new PayViewModel_AssistedFactory_Factory(quickProvider, goodsApiProvider, userApiProvider);
  }

  /**
   * Usable without a Factory instance; get delegates here so both paths build the object the same
   * way.
   */
  public static PayViewModel_AssistedFactory newInstance(Provider<Quick> quickProvider,
      Provider<GoodsApi> goodsApiProvider, Provider<UserApi> userApiProvider) {
    return new PayViewModel_AssistedFactory(quickProvider, goodsApiProvider, userApiProvider);
  }
}
