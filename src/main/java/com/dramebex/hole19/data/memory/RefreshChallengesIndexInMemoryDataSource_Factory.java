/*
 * Dagger factory for RefreshChallengesIndexInMemoryDataSource. The class has no dependencies, so
 * create always returns the same holder-held factory, and get() calls the no-argument constructor.
 */
package com.dramebex.hole19.data.memory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RefreshChallengesIndexInMemoryDataSource_Factory implements Factory<RefreshChallengesIndexInMemoryDataSource> {
  @Override
  public RefreshChallengesIndexInMemoryDataSource get() {
    // Each call constructs a separate instance with its own state flow, because the factory itself
    // keeps no instance.
    return newInstance();
  }

  public static RefreshChallengesIndexInMemoryDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RefreshChallengesIndexInMemoryDataSource newInstance() {
    return new RefreshChallengesIndexInMemoryDataSource();
  }

  // INSTANCE is initialized on the first access from create.
  public static final class InstanceHolder {
    static final RefreshChallengesIndexInMemoryDataSource_Factory INSTANCE = new RefreshChallengesIndexInMemoryDataSource_Factory();

    private InstanceHolder() {}
  }
}
