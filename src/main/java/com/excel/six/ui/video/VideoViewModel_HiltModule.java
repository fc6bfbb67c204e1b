package com.excel.six.ui.video;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Adds VideoViewModel's factory to Hilt's map of view model factories.
 */
@Module
public interface VideoViewModel_HiltModule {
  /**
   * The key must match VideoViewModel's full class name, since Hilt looks up factories by that
   * name.
   */
  @Binds
  @IntoMap
  @StringKey("com.excel.six.ui.video.VideoViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(VideoViewModel_AssistedFactory factory);
}
