/*
 * Supplies CollectViewModel_AssistedFactory to Dagger: create stores one Quick provider, and each
 * get call wraps that same provider in a new assisted factory without resolving it.
 */
package com.excel.six.ui.collect;

import com.excel.six.tools.Quick;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectViewModel_AssistedFactory_Factory implements Factory<CollectViewModel_AssistedFactory> {
  private final Provider<Quick> quickProvider;

  public CollectViewModel_AssistedFactory_Factory(Provider<Quick> quickProvider) {
    this.quickProvider = quickProvider;
  }

  @Override
  public CollectViewModel_AssistedFactory get() {
    return newInstance(quickProvider);
  }

  public static CollectViewModel_AssistedFactory_Factory create(Provider<Quick> quickProvider) {
    return new CollectViewModel_AssistedFactory_Factory(quickProvider);
  }

  /**
   * get delegates here, so direct callers and the Factory path build the assisted factory
   * identically.
   */
  public static CollectViewModel_AssistedFactory newInstance(Provider<Quick> quickProvider) {
    return new CollectViewModel_AssistedFactory(quickProvider);
  }
}
