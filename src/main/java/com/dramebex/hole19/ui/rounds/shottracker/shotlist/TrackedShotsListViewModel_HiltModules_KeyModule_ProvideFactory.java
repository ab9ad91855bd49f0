/*
 * Supplies the constant true for KeyModule's key-set entry. create() returns one shared instance
 * held in InstanceHolder.
 */
package com.dramebex.hole19.ui.rounds.shottracker.shotlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TrackedShotsListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public TrackedShotsListViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  /**
   * The int parameter is never read. This constructor is only used to build the InstanceHolder
   * singleton.
   */
  public TrackedShotsListViewModel_HiltModules_KeyModule_ProvideFactory(int unused) {
  }

  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }

  public static TrackedShotsListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static form of the same constant, returning what KeyModule.provide() returns without needing
   * an instance.
   */
  public static boolean provide() {
    return true;
  }

  public static final class InstanceHolder {
    public static final TrackedShotsListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TrackedShotsListViewModel_HiltModules_KeyModule_ProvideFactory(0);
  }
}
