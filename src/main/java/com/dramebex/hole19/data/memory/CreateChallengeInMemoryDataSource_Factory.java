/*
 * Dagger factory for CreateChallengeInMemoryDataSource, which has no dependencies. One shared
 * factory instance therefore serves every caller, and each get() just calls the no-argument
 * constructor.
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
public final class CreateChallengeInMemoryDataSource_Factory implements Factory<CreateChallengeInMemoryDataSource> {
  @Override
  public CreateChallengeInMemoryDataSource get() {
    // The factory keeps no instance, so each call returns a separate object.
    return newInstance();
  }

  public static CreateChallengeInMemoryDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CreateChallengeInMemoryDataSource newInstance() {
    return new CreateChallengeInMemoryDataSource();
  }

  // Holder idiom: the JVM creates INSTANCE lazily and thread-safely during class initialization,
  // the first time create reads it.
  public static final class InstanceHolder {
    static final CreateChallengeInMemoryDataSource_Factory INSTANCE = new CreateChallengeInMemoryDataSource_Factory();

    private InstanceHolder() {}
  }
}
