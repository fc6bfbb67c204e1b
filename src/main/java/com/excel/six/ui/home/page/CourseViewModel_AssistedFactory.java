/*
 * Builds CourseViewModel instances, fetching a Quick from its provider only when each one is
 * created.
 */
package com.excel.six.ui.home.page;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.excel.six.tools.Quick;

import javax.inject.Inject;
import javax.inject.Provider;

public final class CourseViewModel_AssistedFactory implements ViewModelAssistedFactory<CourseViewModel> {
  private final Provider<Quick> quick;

  @Inject
  CourseViewModel_AssistedFactory(Provider<Quick> quick) {
    this.quick = quick;
  }

  @Override
  public CourseViewModel create(SavedStateHandle handle) {
    return new CourseViewModel(quick.get());
  }
}
