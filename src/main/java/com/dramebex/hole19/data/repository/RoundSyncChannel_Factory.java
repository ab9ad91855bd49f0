/*
 * Supplies RoundSyncChannel objects, which take no dependencies: get() and newInstance() each
 * construct a new one, while create() returns one shared, stateless factory held in
 * InstanceHolder.
 */
package com.dramebex.hole19.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class RoundSyncChannel_Factory implements Factory<RoundSyncChannel> {
  /**
   * Returns a new channel on every call; the Singleton scope recorded on the class is metadata and
   * is not applied inside this method.
   */
  @Override
  public RoundSyncChannel get() {
    return newInstance();
  }

  public static RoundSyncChannel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RoundSyncChannel newInstance() {
    return new RoundSyncChannel();
  }

  /**
   * INSTANCE is built when the JVM first initializes this holder, on the first create() call, and
   * the JVM makes that initialization thread-safe.
   */
  public static final class InstanceHolder {
    static final RoundSyncChannel_Factory INSTANCE = new RoundSyncChannel_Factory();

    private InstanceHolder() {
    }
  }
}
