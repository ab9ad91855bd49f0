/*
 * Supplies KeyModule's constant true as a Dagger factory. get and the static provide both delegate
 * to KeyModule.provide. create always returns the one shared instance in InstanceHolder, which is
 * built when that nested class is first used.
 */
package com.dramebex.hole19.ui.community.groups.creation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CreateGroupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public CreateGroupViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  // The int argument is ignored; InstanceHolder passes 0 to build the shared instance.
  public CreateGroupViewModel_HiltModules_KeyModule_ProvideFactory(int unused) {
  }

  @Override
  public Boolean get() {
    return provide();
  }

  public static CreateGroupViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CreateGroupViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final CreateGroupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateGroupViewModel_HiltModules_KeyModule_ProvideFactory(0);
  }
}
