/*
 * Abstract binding base for a video item layout: it keeps the bound VideoItem in mVideoItem, and a
 * subclass implements setVideoItem to store it.
 */
package com.excel.six.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.excel.six.ui.video.VideoItem;

public abstract class ItemVideoBinding extends ViewDataBinding {
  @Nullable
  protected VideoItem mVideoItem;

  protected ItemVideoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVideoItem(@Nullable VideoItem videoItem);
}
