/*
 * Dagger factory for KeyModule's provide binding, qualified with HiltViewModelMap.KeySet; both get
 * and provide return true.
 */
package com.dramebex.hole19.ui.rounds.shottracker.edit;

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
    "KotlinInternalInJava",
    "cast"
})
public final class EditTrackedShotViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // The factory keeps no state, so every caller receives the same shared instance.
  public static EditTrackedShotViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return true;
  }

  // The holder class delays building the instance until create first reads it, and class
  // initialization makes sure it is built only once.
  public static final class InstanceHolder {
    public static final EditTrackedShotViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditTrackedShotViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
