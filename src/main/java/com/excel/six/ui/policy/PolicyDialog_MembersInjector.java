/*
 * Fills the quick field of an existing PolicyDialog. injectMembers resolves the stored provider,
 * and the static injectQuick does the assignment so that PolicyDialog_Factory can reuse it.
 */
package com.excel.six.ui.policy;

import com.excel.six.tools.Quick;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PolicyDialog_MembersInjector implements MembersInjector<PolicyDialog> {
  private final Provider<Quick> quickProvider;

  public PolicyDialog_MembersInjector(Provider<Quick> quickProvider) {
    this.quickProvider = quickProvider;
  }

  public static MembersInjector<PolicyDialog> create(Provider<Quick> quickProvider) {
    return new PolicyDialog_MembersInjector(quickProvider);
  }

  @Override
  public void injectMembers(PolicyDialog instance) {
    injectQuick(instance, quickProvider.get());
  }

  public static void injectQuick(PolicyDialog instance, Quick quick) {
    // Writes the field directly, so it must be reachable from this package.
    instance.quick = quick;
  }
}
