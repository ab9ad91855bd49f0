/*
 * Dagger factory for an interceptor that takes no dependencies. create hands out one shared
 * factory held in a lazily loaded holder class. get still builds a new interceptor on each call,
 * so singleton reuse has to come from the component that wraps this factory, as the Singleton
 * scope metadata marks.
 */
package com.dramebex.hole19.data.network.interceptors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class OttoResponseVersionInterceptor_Factory implements Factory<OttoResponseVersionInterceptor> {
  @Override
  public OttoResponseVersionInterceptor get() {
    return newInstance();
  }

  public static OttoResponseVersionInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OttoResponseVersionInterceptor newInstance() {
    return new OttoResponseVersionInterceptor();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE on first access to this class, once and thread-safely,
   * with no explicit locking.
   */
  public static final class InstanceHolder {
    static final OttoResponseVersionInterceptor_Factory INSTANCE = new OttoResponseVersionInterceptor_Factory();

    private InstanceHolder() {}
  }
}
