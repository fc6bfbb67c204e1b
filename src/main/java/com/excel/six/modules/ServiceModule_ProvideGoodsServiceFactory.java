/*
 * Hands out the GoodsApi from the ServiceModule singleton as a Factory. get simply forwards to the
 * static provideGoodsService, and create always gives back the same single factory object.
 */
package com.excel.six.modules;

import com.excel.six.pay.api.GoodsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServiceModule_ProvideGoodsServiceFactory implements Factory<GoodsApi> {
  @Override
  public GoodsApi get() {
    return provideGoodsService();
  }

  public static ServiceModule_ProvideGoodsServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GoodsApi provideGoodsService() {
    // A null from the module makes checkNotNull throw with this message instead of returning null.
    return Preconditions.checkNotNull(ServiceModule.INSTANCE.provideGoodsService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  // The nested holder defers building the single instance until create first reads it.
  private static final class InstanceHolder {
    private static final ServiceModule_ProvideGoodsServiceFactory INSTANCE = new ServiceModule_ProvideGoodsServiceFactory();
  }
}
