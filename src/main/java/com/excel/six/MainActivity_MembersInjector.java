/*
 * Fills MainActivity's quick and policyDialog fields from two Providers. injectMembers calls get()
 * on each provider every time it runs, quick first, then policyDialog. The binding's scope
 * therefore decides whether instances are shared. The static inject methods write the fields
 * directly, so those fields must be visible from this package, and a caller can set one field
 * alone.
 */
package com.excel.six;

import com.excel.six.tools.Quick;
import com.excel.six.ui.policy.PolicyDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<Quick> quickProvider;

  private final Provider<PolicyDialog> policyDialogProvider;

  public MainActivity_MembersInjector(Provider<Quick> quickProvider,
      Provider<PolicyDialog> policyDialogProvider) {
    this.quickProvider = quickProvider;
    this.policyDialogProvider = policyDialogProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<Quick> quickProvider,
      Provider<PolicyDialog> policyDialogProvider) {
    return new MainActivity_MembersInjector(quickProvider, policyDialogProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectQuick(instance, quickProvider.get());
    injectPolicyDialog(instance, policyDialogProvider.get());
  }

  public static void injectQuick(MainActivity instance, Quick quick) {
    instance.quick = quick;
  }

  public static void injectPolicyDialog(MainActivity instance, PolicyDialog policyDialog) {
    instance.policyDialog = policyDialog;
  }
}
