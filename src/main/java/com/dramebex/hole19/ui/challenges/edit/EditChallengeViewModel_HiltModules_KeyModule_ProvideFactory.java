/*
 * Factory for KeyModule's key-set entry. It has no dependencies, so every create call returns one
 * shared instance, and get boxes the boolean that KeyModule.provide returns.
 */
package com.dramebex.hole19.ui.challenges.edit;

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
public final class EditChallengeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public EditChallengeViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  @Override
  public Boolean get() {
    return provide();
  }

  public static EditChallengeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EditChallengeViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class is loaded on the first create call, which defers building the shared instance
  // until then without any locking.
  public static final class InstanceHolder {
    public static final EditChallengeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditChallengeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
