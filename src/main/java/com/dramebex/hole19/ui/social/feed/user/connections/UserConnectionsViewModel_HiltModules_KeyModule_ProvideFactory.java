/*
 * Dagger factory for the UserConnectionsViewModel key-set flag. Both get and provide delegate to
 * KeyModule.provide, which returns true.
 */
package com.dramebex.hole19.ui.social.feed.user.connections;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class UserConnectionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * The factory holds no state, so create always returns the single instance, made when
   * InstanceHolder is first loaded.
   */
  public static UserConnectionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UserConnectionsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final UserConnectionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserConnectionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
