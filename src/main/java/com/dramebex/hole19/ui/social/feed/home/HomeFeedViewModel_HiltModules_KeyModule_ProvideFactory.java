/*
 * Dagger factory for the HomeFeedViewModel key-set flag. Both get and provide delegate to
 * KeyModule.provide, which returns true.
 */
package com.dramebex.hole19.ui.social.feed.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class HomeFeedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HomeFeedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so create always returns one shared instance, built when
    // InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HomeFeedViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final HomeFeedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeFeedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
