/*
 * Creates PolicyDialog instances for Dagger in two steps: a no-argument construction, then field
 * injection of a Quick fetched from the provider.
 */
package com.excel.six.ui.policy;

import com.excel.six.tools.Quick;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PolicyDialog_Factory implements Factory<PolicyDialog> {
  private final Provider<Quick> quickProvider;

  public PolicyDialog_Factory(Provider<Quick> quickProvider) {
    this.quickProvider = quickProvider;
  }

  @Override
  public PolicyDialog get() {
    PolicyDialog instance = newInstance();
    // Runs after construction because quick is a field rather than a constructor parameter; each
    // get call resolves the provider again.
    PolicyDialog_MembersInjector.injectQuick(instance, quickProvider.get());
    return instance;
  }

  public static PolicyDialog_Factory create(Provider<Quick> quickProvider) {
    return new PolicyDialog_Factory(quickProvider);
  }

  public static PolicyDialog newInstance() {
    return new PolicyDialog();
  }
}
