/*
 * Dagger Factory that builds ForgetViewModel_AssistedFactory. The create method wraps the two
 * Providers once, and each get call passes those same Providers to newInstance, which calls the
 * package-private constructor.
 */
package com.excel.six.pay.ui.forget;

import com.excel.six.pay.api.UserApi;
import com.excel.six.tools.Quick;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgetViewModel_AssistedFactory_Factory implements Factory<ForgetViewModel_AssistedFactory> {
  private final Provider<Quick> quickProvider;

  private final Provider<UserApi> userApiProvider;

  public ForgetViewModel_AssistedFactory_Factory(Provider<Quick> quickProvider,
      Provider<UserApi> userApiProvider) {
    this.quickProvider = quickProvider;
    this.userApiProvider = userApiProvider;
  }

  @Override
  public ForgetViewModel_AssistedFactory get() {
    // Each call returns a new assisted factory; no instance is cached here.
    return newInstance(quickProvider, userApiProvider);
  }

  public static ForgetViewModel_AssistedFactory_Factory create(
      Provider<Quick> quickProvider, Provider<UserApi> userApiProvider) {
    return new ForgetViewModel_AssistedFactory_Factory(quickProvider, userApiProvider);
  }

  /**
   * A static entry point that needs no Factory instance. It forwards the Providers unchanged,
   * without calling get on them.
   */
  public static ForgetViewModel_AssistedFactory newInstance(Provider<Quick> quickProvider,
      Provider<UserApi> userApiProvider) {
    return new ForgetViewModel_AssistedFactory(quickProvider, userApiProvider);
  }
}
