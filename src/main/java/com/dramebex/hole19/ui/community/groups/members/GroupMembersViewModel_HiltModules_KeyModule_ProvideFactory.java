/*
 * Supplies KeyModule's boolean map value for GroupMembersViewModel as a Dagger factory. create
 * returns a single shared instance held in a nested holder class, which is built on the first use
 * of InstanceHolder. Both get and provide delegate to KeyModule.provide, so every value is true.
 */
package com.dramebex.hole19.ui.community.groups.members;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class GroupMembersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public GroupMembersViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  /**
   * The int argument is unused; it only marks the constructor the holder calls.
   */
  public GroupMembersViewModel_HiltModules_KeyModule_ProvideFactory(int i) {
  }

  @Override
  public Boolean get() {
    return provide();
  }

  public static GroupMembersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GroupMembersViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Sharing one instance is enough because the factory keeps no state.
     */
    public static final GroupMembersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GroupMembersViewModel_HiltModules_KeyModule_ProvideFactory(0);
  }
}
