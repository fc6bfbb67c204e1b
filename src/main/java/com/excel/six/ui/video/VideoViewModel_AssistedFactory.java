/*
 * Builds a VideoViewModel on each create call and reads both providers only then, so Quick and
 * VideoService are resolved when a view model is made rather than when the factory is built.
 */
package com.excel.six.ui.video;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.excel.six.api.VideoService;
import com.excel.six.tools.Quick;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Builds VideoViewModel from Quick and VideoService; the SavedStateHandle is unused.
 */
public final class VideoViewModel_AssistedFactory implements ViewModelAssistedFactory<VideoViewModel> {
  private final Provider<Quick> quick;

  private final Provider<VideoService> api;

  @Inject
  VideoViewModel_AssistedFactory(Provider<Quick> quick, Provider<VideoService> api) {
    this.quick = quick;
    this.api = api;
  }

  @Override
  public VideoViewModel create(SavedStateHandle handle) {
    return new VideoViewModel(quick.get(), api.get());
  }
}
