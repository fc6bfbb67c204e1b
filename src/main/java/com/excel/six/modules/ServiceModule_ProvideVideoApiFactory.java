/*
 * Wraps the VideoService from the ServiceModule singleton in a Factory. get and the static
 * provideVideoApi share a single path to the module, and create always yields the same factory
 * object.
 */
package com.excel.six.modules;

import com.excel.six.api.VideoService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServiceModule_ProvideVideoApiFactory implements Factory<VideoService> {
  @Override
  public VideoService get() {
    return provideVideoApi();
  }

  public static ServiceModule_ProvideVideoApiFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VideoService provideVideoApi() {
    // checkNotNull turns a null return from the module into an exception carrying this message.
    return Preconditions.checkNotNull(ServiceModule.INSTANCE.provideVideoApi(), "Cannot return null from a non-@Nullable @Provides method");
  }

  // The holder class delays creating the shared factory until create first uses it.
  private static final class InstanceHolder {
    private static final ServiceModule_ProvideVideoApiFactory INSTANCE = new ServiceModule_ProvideVideoApiFactory();
  }
}
