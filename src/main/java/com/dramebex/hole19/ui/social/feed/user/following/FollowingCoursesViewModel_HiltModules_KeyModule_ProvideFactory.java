/*
 * Dagger factory for KeyModule's boolean key-set entry; get() boxes the value from
 * KeyModule.provide(), which is always true. Because the factory holds no state, create() returns
 * one shared instance from InstanceHolder.
 */
package com.dramebex.hole19.ui.social.feed.user.following;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FollowingCoursesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public FollowingCoursesViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  @Override
  public Boolean get() {
    return provide();
  }

  public static FollowingCoursesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is loaded, and the instance built, only on the first create() call.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FollowingCoursesViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final FollowingCoursesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FollowingCoursesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
