/*
 * Provides the UserApi held by the ServiceModule singleton through a Factory. get delegates to the
 * static provideUserService, while create always returns one shared factory instance.
 */
package com.excel.six.modules;

import com.excel.six.pay.api.UserApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServiceModule_ProvideUserServiceFactory implements Factory<UserApi> {
  @Override
  public UserApi get() {
    return provideUserService();
  }

  public static ServiceModule_ProvideUserServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserApi provideUserService() {
    // When the module's method yields null, checkNotNull throws with this message rather than
    // passing null on.
    return Preconditions.checkNotNull(ServiceModule.INSTANCE.provideUserService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  // The shared instance is created lazily, on the first read of this holder's field by create.
  private static final class InstanceHolder {
    private static final ServiceModule_ProvideUserServiceFactory INSTANCE = new ServiceModule_ProvideUserServiceFactory();
  }
}
