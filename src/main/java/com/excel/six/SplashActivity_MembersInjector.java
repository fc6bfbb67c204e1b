/*
 * Fills SplashActivity's quick field. injectMembers asks quickProvider for an instance on every
 * call, and the binding's scope decides whether it is shared. It then passes the instance to the
 * static injectQuick, which writes the field directly.
 */
package com.excel.six;

import com.excel.six.tools.Quick;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<Quick> quickProvider;

  public SplashActivity_MembersInjector(Provider<Quick> quickProvider) {
    this.quickProvider = quickProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<Quick> quickProvider) {
    return new SplashActivity_MembersInjector(quickProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    injectQuick(instance, quickProvider.get());
  }

  public static void injectQuick(SplashActivity instance, Quick quick) {
    instance.quick = quick;
  }
}
