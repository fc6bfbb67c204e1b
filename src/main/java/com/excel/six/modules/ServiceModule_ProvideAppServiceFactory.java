/*
 * Supplies an AppApi taken from the ServiceModule singleton through a Factory. Both get and the
 * static provideAppService reach the same module call, and create always returns one shared
 * factory instance.
 */
package com.excel.six.modules;

import com.excel.six.pay.api.AppApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServiceModule_ProvideAppServiceFactory implements Factory<AppApi> {
  @Override
  public AppApi get() {
    return provideAppService();
  }

  public static ServiceModule_ProvideAppServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppApi provideAppService() {
    // checkNotNull throws with this message if the module returns null, so a caller never receives
    // a null AppApi.
    return Preconditions.checkNotNull(ServiceModule.INSTANCE.provideAppService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  // The holder class builds the shared factory only when create first touches it.
  private static final class InstanceHolder {
    private static final ServiceModule_ProvideAppServiceFactory INSTANCE = new ServiceModule_ProvideAppServiceFactory();
  }
}
