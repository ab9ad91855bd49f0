/*
 * Supplies the Boolean value for KeyModule's key-set entry. The factory has no dependencies, so
 * one shared instance from InstanceHolder serves every create() call, and get() returns provide(),
 * which always yields true.
 */
package com.dramebex.hole19.ui.rounds.invitation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RoundInvitationsListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public RoundInvitationsListViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  public RoundInvitationsListViewModel_HiltModules_KeyModule_ProvideFactory(int unused) {
  }

  @Override
  public Boolean get() {
    // The primitive from provide() is boxed to Boolean to satisfy Factory<Boolean>.
    return provide();
  }

  public static RoundInvitationsListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return true;
  }

  /**
   * The JVM loads this holder on first access to INSTANCE, giving lazy, thread-safe creation of
   * the single factory without locks.
   */
  public static final class InstanceHolder {
    public static final RoundInvitationsListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RoundInvitationsListViewModel_HiltModules_KeyModule_ProvideFactory(0);
  }
}
