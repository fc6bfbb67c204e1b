/*
 * Produces SubViewModel_AssistedFactory instances. create wraps the three providers once, and each
 * get hands those same providers to the static newInstance, which builds a new assisted factory
 * every time.
 */
package com.excel.six.pay;

import com.excel.six.pay.api.AppApi;
import com.excel.six.pay.api.UserApi;
import com.excel.six.tools.Quick;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubViewModel_AssistedFactory_Factory implements Factory<SubViewModel_AssistedFactory> {
  private final Provider<Quick> quickProvider;

  private final Provider<UserApi> userApiProvider;

  private final Provider<AppApi> appApiProvider;

  public SubViewModel_AssistedFactory_Factory(Provider<Quick> quickProvider,
      Provider<UserApi> userApiProvider, Provider<AppApi> appApiProvider) {
    this.quickProvider = quickProvider;
    this.userApiProvider = userApiProvider;
    this.appApiProvider = appApiProvider;
  }

  @Override
  public SubViewModel_AssistedFactory get() {
    // The providers themselves are passed on, not their values, so nothing is resolved until the
    // assisted factory's create runs.
    return newInstance(quickProvider, userApiProvider, appApiProvider);
  }

  public static SubViewModel_AssistedFactory_Factory create(Provider<Quick> quickProvider,
      Provider<UserApi> userApiProvider, Provider<AppApi> appApiProvider) {
    return new SubViewModel_AssistedFactory_Factory(quickProvider, userApiProvider, appApiProvider);
  }

  // Because this method is static, it can build the assisted factory straight from providers
  // without a wrapper instance.
  public static SubViewModel_AssistedFactory newInstance(Provider<Quick> quickProvider,
      Provider<UserApi> userApiProvider, Provider<AppApi> appApiProvider) {
    return new SubViewModel_AssistedFactory(quickProvider, userApiProvider, appApiProvider);
  }
}
