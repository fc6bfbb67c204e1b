/*
 * Supplies Quick objects to Dagger: create returns one shared Quick_Factory, built lazily through
 * the holder class, while each get builds a new Quick.
 */
package com.excel.six.tools;

import dagger.internal.Factory;

public final class Quick_Factory implements Factory<Quick> {
  @Override
  public Quick get() {
    return newInstance();
  }

  public static Quick_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Quick newInstance() {
    return new Quick();
  }

  private static final class InstanceHolder {
    private static final Quick_Factory INSTANCE = new Quick_Factory();
  }
}
