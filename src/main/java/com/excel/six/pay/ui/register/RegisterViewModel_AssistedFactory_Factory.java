/*
 * Supplies RegisterViewModel_AssistedFactory to Dagger: create stores the Quick and UserApi
 * providers, and every get builds a new assisted factory wrapping them unresolved.
 */
package com.excel.six.pay.ui.register;

import com.excel.six.pay.api.UserApi;
import com.excel.six.tools.Quick;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterViewModel_AssistedFactory_Factory implements Factory<RegisterViewModel_AssistedFactory> {
  private final Provider<Quick> quickProvider;

  private final Provider<UserApi> userApiProvider;

  public RegisterViewModel_AssistedFactory_Factory(Provider<Quick> quickProvider,
      Provider<UserApi> userApiProvider) {
    this.quickProvider = quickProvider;
    this.userApiProvider = userApiProvider;
  }

  @Override
  public RegisterViewModel_AssistedFactory get() {
    // Each call returns a new assisted factory, but the providers are shared between them, so
    // whether they share a Quick or UserApi depends on those providers' scoping.
    return newInstance(quickProvider, userApiProvider);
  }

  public static RegisterViewModel_AssistedFactory_Factory create(Provider<Quick> quickProvider,
      Provider<UserApi> userApiProvider) {
    return new RegisterViewModel_AssistedFactory_Factory(quickProvider, userApiProvider);
  }

  public static RegisterViewModel_AssistedFactory newInstance(Provider<Quick> quickProvider,
      Provider<UserApi> userApiProvider) {
    return new RegisterViewModel_AssistedFactory(quickProvider, userApiProvider);
  }
}
