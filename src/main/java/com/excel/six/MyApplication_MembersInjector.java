/*
 * Fills MyApplication's quick field from a Provider. injectMembers fetches a Quick with get() on
 * each call and passes it to the static injectQuick, which assigns the field directly. The field
 * must therefore be visible from this package.
 */
package com.excel.six;

import com.excel.six.tools.Quick;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyApplication_MembersInjector implements MembersInjector<MyApplication> {
  private final Provider<Quick> quickProvider;

  public MyApplication_MembersInjector(Provider<Quick> quickProvider) {
    this.quickProvider = quickProvider;
  }

  public static MembersInjector<MyApplication> create(Provider<Quick> quickProvider) {
    return new MyApplication_MembersInjector(quickProvider);
  }

  @Override
  public void injectMembers(MyApplication instance) {
    injectQuick(instance, quickProvider.get());
  }

  public static void injectQuick(MyApplication instance, Quick quick) {
    instance.quick = quick;
  }
}
