/*
 * Supplies the true value that KeyModule puts in Hilt's view model key set. get and provide both
 * return true, and create hands back one shared instance.
 */
package com.dramebex.hole19.ui.challenges.edit.delete;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class EditChallengeDeleteUserViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public EditChallengeDeleteUserViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  public EditChallengeDeleteUserViewModel_HiltModules_KeyModule_ProvideFactory(int i) {
  }

  @Override
  public Boolean get() {
    return provide();
  }

  public static EditChallengeDeleteUserViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return true;
  }

  public static final class InstanceHolder {
    /**
     * The holder class is initialized on first access through create, so the single instance is
     * built lazily and without locking.
     */
    public static final EditChallengeDeleteUserViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditChallengeDeleteUserViewModel_HiltModules_KeyModule_ProvideFactory(0);
  }
}
