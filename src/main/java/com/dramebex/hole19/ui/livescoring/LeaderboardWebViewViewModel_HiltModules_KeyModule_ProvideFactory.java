/*
 * Supplies the constant true for LeaderboardWebViewViewModel's key-set entry. get delegates to the
 * static provide. create hands back one shared instance from InstanceHolder. The factory holds no
 * state, so every caller can share it.
 */
package com.dramebex.hole19.ui.livescoring;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LeaderboardWebViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public LeaderboardWebViewViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  public LeaderboardWebViewViewModel_HiltModules_KeyModule_ProvideFactory(int i) {
  }

  @Override
  public Boolean get() {
    return provide();
  }

  public static LeaderboardWebViewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return true;
  }

  public static final class InstanceHolder {
    /**
     * The JVM builds this when InstanceHolder is first touched, which is the first create call;
     * every later create call returns the same object.
     */
    public static final LeaderboardWebViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LeaderboardWebViewViewModel_HiltModules_KeyModule_ProvideFactory(0);
  }
}
