/*
 * Produces CourseViewModel_AssistedFactory objects for Dagger; each get call builds a new one
 * around the same stored Quick provider.
 */
package com.excel.six.ui.home.page;

import com.excel.six.tools.Quick;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseViewModel_AssistedFactory_Factory implements Factory<CourseViewModel_AssistedFactory> {
  private final Provider<Quick> quickProvider;

  public CourseViewModel_AssistedFactory_Factory(Provider<Quick> quickProvider) {
    this.quickProvider = quickProvider;
  }

  @Override
  public CourseViewModel_AssistedFactory get() {
    return newInstance(quickProvider);
  }

  public static CourseViewModel_AssistedFactory_Factory create(Provider<Quick> quickProvider) {
    return new CourseViewModel_AssistedFactory_Factory(quickProvider);
  }

  /**
   * Passes the provider on unresolved, so no Quick is obtained until a view model is created.
   */
  public static CourseViewModel_AssistedFactory newInstance(Provider<Quick> quick) {
    return new CourseViewModel_AssistedFactory(quick);
  }
}
