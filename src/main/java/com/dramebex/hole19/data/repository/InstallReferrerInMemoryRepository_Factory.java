/*
 * Supplies InstallReferrerInMemoryRepository, which has no dependencies, so the factory keeps no
 * fields and one shared factory serves every caller. The singleton scope in the metadata is not
 * enforced here, because get constructs a new repository on each call.
 */
package com.dramebex.hole19.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InstallReferrerInMemoryRepository_Factory implements Factory<InstallReferrerInMemoryRepository> {
  @Override
  public InstallReferrerInMemoryRepository get() {
    return newInstance();
  }

  public static InstallReferrerInMemoryRepository_Factory create() {
    // Returns the shared factory, which JVM class initialisation creates on first use of
    // InstanceHolder without extra locking.
    return InstanceHolder.INSTANCE;
  }

  public static InstallReferrerInMemoryRepository newInstance() {
    return new InstallReferrerInMemoryRepository();
  }

  public static final class InstanceHolder {
    static final InstallReferrerInMemoryRepository_Factory INSTANCE = new InstallReferrerInMemoryRepository_Factory();

    private InstanceHolder() {}
  }
}
