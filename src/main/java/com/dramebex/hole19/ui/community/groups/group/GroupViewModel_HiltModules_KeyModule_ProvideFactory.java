/*
 * Supplies KeyModule's boolean map value as a Dagger factory. create returns one shared instance
 * from a nested holder class, which is built on the first use of InstanceHolder. get and provide
 * both delegate to KeyModule.provide, so the value is always true.
 */
package com.dramebex.hole19.ui.community.groups.group;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class GroupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public GroupViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  /**
   * The int argument is ignored; it only separates the holder's constructor from the public
   * no-argument one.
   */
  public GroupViewModel_HiltModules_KeyModule_ProvideFactory(int i) {
  }

  @Override
  public Boolean get() {
    return provide();
  }

  public static GroupViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GroupViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * A single instance is enough because the factory holds no state.
     */
    public static final GroupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GroupViewModel_HiltModules_KeyModule_ProvideFactory(0);
  }
}
