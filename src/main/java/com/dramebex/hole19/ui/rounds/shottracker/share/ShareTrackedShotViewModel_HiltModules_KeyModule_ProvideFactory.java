/*
 * Factory for KeyModule's key-set entry: get() and provide() both return KeyModule.provide(),
 * which is always true, and create() hands out one shared instance.
 */
package com.dramebex.hole19.ui.rounds.shottracker.share;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class ShareTrackedShotViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public ShareTrackedShotViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  public ShareTrackedShotViewModel_HiltModules_KeyModule_ProvideFactory(int i) {
  }

  @Override
  public Boolean get() {
    return provide();
  }

  public static ShareTrackedShotViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ShareTrackedShotViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays building the shared instance until create() first touches it, and
   * class initialization makes that thread-safe.
   */
  public static final class InstanceHolder {
    public static final ShareTrackedShotViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShareTrackedShotViewModel_HiltModules_KeyModule_ProvideFactory(0);
  }
}
