/*
 * Supplies KeyModule's boolean as a Factory<Boolean>. get and provide both return true without
 * reading any state. create always hands out the single instance in InstanceHolder, which is built
 * when that nested class is first touched.
 */
package com.dramebex.hole19.ui.community.groups.edit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class EditGroupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EditGroupViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return true;
  }

  public static final class InstanceHolder {
    public static final EditGroupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditGroupViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
