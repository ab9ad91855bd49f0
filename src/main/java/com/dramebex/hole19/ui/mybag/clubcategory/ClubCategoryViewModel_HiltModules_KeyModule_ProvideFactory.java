/*
 * Dagger factory for the key-set marker; each get call delegates to the module's provide method,
 * which yields true.
 */
package com.dramebex.hole19.ui.mybag.clubcategory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ClubCategoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public ClubCategoryViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  @Override
  public Boolean get() {
    // Boxes the primitive result into a Boolean to satisfy the Factory type.
    return provide();
  }

  public static ClubCategoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance kept in a nested holder class, which the JVM initialises on
    // first access; the factory holds no state, so one instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ClubCategoryViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final ClubCategoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClubCategoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
