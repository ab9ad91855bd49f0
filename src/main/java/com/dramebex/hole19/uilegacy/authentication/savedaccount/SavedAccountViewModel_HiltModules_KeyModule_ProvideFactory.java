/*
 * Supplies the constant true for a Hilt view-model key binding qualified by
 * HiltViewModelMap.KeySet, through a shared Factory instance and through a static provide method
 * that needs no object at all.
 */
package com.dramebex.hole19.uilegacy.authentication.savedaccount;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SavedAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }

  public static SavedAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return true;
  }

  /**
   * Holds the one shared instance, which the language creates when create() first touches this
   * holder class.
   */
  public static final class InstanceHolder {
    public static final SavedAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SavedAccountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
