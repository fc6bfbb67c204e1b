/*
 * Creates CollectViewModel instances from a single Quick provider, asked for a value only when
 * create runs; the SavedStateHandle passed to create is not used.
 */
package com.excel.six.ui.collect;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.excel.six.tools.Quick;

import javax.inject.Inject;
import javax.inject.Provider;

public final class CollectViewModel_AssistedFactory implements ViewModelAssistedFactory<CollectViewModel> {
  private final Provider<Quick> quick;

  @Inject
  CollectViewModel_AssistedFactory(Provider<Quick> quick) {
    this.quick = quick;
  }

  @Override
  public CollectViewModel create(SavedStateHandle handle) {
    return new CollectViewModel(quick.get());
  }
}
