/*
 * Sets StartActivity's quick field from quickProvider. Each injectMembers call runs get() once and
 * hands the result to the static injectQuick. injectQuick can also be called alone to assign a
 * chosen Quick without the provider.
 */
package com.excel.six;

import com.excel.six.tools.Quick;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StartActivity_MembersInjector implements MembersInjector<StartActivity> {
  private final Provider<Quick> quickProvider;

  public StartActivity_MembersInjector(Provider<Quick> quickProvider) {
    this.quickProvider = quickProvider;
  }

  public static MembersInjector<StartActivity> create(Provider<Quick> quickProvider) {
    return new StartActivity_MembersInjector(quickProvider);
  }

  @Override
  public void injectMembers(StartActivity instance) {
    injectQuick(instance, quickProvider.get());
  }

  public static void injectQuick(StartActivity instance, Quick quick) {
    instance.quick = quick;
  }
}
