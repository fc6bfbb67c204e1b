/*
 * Registers CourseViewModel_AssistedFactory in a Dagger map of view-model factories, keyed by a
 * string naming CourseViewModel.
 */
package com.excel.six.ui.home.page;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public interface CourseViewModel_HiltModule {
  /**
   * The string key is the view model's fully qualified class name.
   */
  @Binds
  @IntoMap
  @StringKey("com.excel.six.ui.home.page.CourseViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(CourseViewModel_AssistedFactory factory);
}
