package com.excel.six.ui.video;

/**
 * Hilt calls this to fill the injected fields of a VideoFragment.
 */
public interface VideoFragment_GeneratedInjector {
  /**
   * Hilt_VideoFragment casts its component to this type to inject itself.
   */
  void injectVideoFragment(VideoFragment videoFragment);
}
