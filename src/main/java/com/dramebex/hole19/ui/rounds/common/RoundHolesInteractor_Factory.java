/*
 * Supplies RoundHolesInteractor objects, which take no dependencies, so the factory holds no state
 * and one shared instance from InstanceHolder serves every create() call.
 */
package com.dramebex.hole19.ui.rounds.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoundHolesInteractor_Factory implements Factory<RoundHolesInteractor> {
  public RoundHolesInteractor_Factory() {
  }

  public RoundHolesInteractor_Factory(int unused) {
  }

  @Override
  public RoundHolesInteractor get() {
    // Each get() returns a new interactor; only the factory is shared, not what it builds.
    return new RoundHolesInteractor();
  }

  public static RoundHolesInteractor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RoundHolesInteractor newInstance() {
    return new RoundHolesInteractor();
  }

  /**
   * The JVM loads this holder on first access to INSTANCE, which creates the single factory lazily
   * and thread-safely without locking.
   */
  public static final class InstanceHolder {
    public static final RoundHolesInteractor_Factory INSTANCE = new RoundHolesInteractor_Factory(0);
  }
}
