/*
 * Supplies the key-set Boolean for FriendshipRequestsViewModel by delegating to
 * KeyModule.provide(), which always returns true. The factory has no state, so create() hands out
 * one shared instance held in InstanceHolder.
 */
package com.dramebex.hole19.ui.social.friendshiprequests;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FriendshipRequestsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public FriendshipRequestsViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  @Override
  public Boolean get() {
    // The primitive result is boxed here to satisfy Factory<Boolean>.
    return provide();
  }

  public static FriendshipRequestsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialised only on first access, giving a lazily built singleton with no
    // explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FriendshipRequestsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final FriendshipRequestsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FriendshipRequestsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
