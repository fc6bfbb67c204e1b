/*
 * Holds providers of Quick and UserApi. Each get builds a new ActiveViewModel_AssistedFactory
 * around them through the static newInstance.
 */
package com.excel.six.pay.ui.active;

import com.excel.six.pay.api.UserApi;
import com.excel.six.tools.Quick;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActiveViewModel_AssistedFactory_Factory implements Factory<ActiveViewModel_AssistedFactory> {
  private final Provider<Quick> quickProvider;

  private final Provider<UserApi> userApiProvider;

  public ActiveViewModel_AssistedFactory_Factory(Provider<Quick> quickProvider,
      Provider<UserApi> userApiProvider) {
    this.quickProvider = quickProvider;
    this.userApiProvider = userApiProvider;
  }

  @Override
  public ActiveViewModel_AssistedFactory get() {
    // The providers are handed through unresolved; their values are read only when the assisted
    // factory's create runs.
    return newInstance(quickProvider, userApiProvider);
  }

  public static ActiveViewModel_AssistedFactory_Factory create(Provider<Quick> quickProvider,
      Provider<UserApi> userApiProvider) {
    // A new wrapper is made on each call, unlike the shared single instance that the ServiceModule
    // factories return.
    return new ActiveViewModel_AssistedFactory_Factory(quickProvider, userApiProvider);
  }

  public static ActiveViewModel_AssistedFactory newInstance(Provider<Quick> quickProvider,
      Provider<UserApi> userApiProvider) {
    return new ActiveViewModel_AssistedFactory(quickProvider, userApiProvider);
  }
}
