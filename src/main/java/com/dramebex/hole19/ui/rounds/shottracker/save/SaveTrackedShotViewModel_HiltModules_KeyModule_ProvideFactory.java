/*
 * Supplies the boolean behind KeyModule.provide. get delegates to the static provide, which always
 * returns true. create hands out one shared factory held in a nested holder class.
 */
package com.dramebex.hole19.ui.rounds.shottracker.save;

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
public final class SaveTrackedShotViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public SaveTrackedShotViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  // Used by InstanceHolder; the argument is ignored.
  public SaveTrackedShotViewModel_HiltModules_KeyModule_ProvideFactory(int i) {
  }

  @Override
  public Boolean get() {
    return provide();
  }

  public static SaveTrackedShotViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same object on every call. The JVM initializes InstanceHolder once, on first
    // use, so concurrent callers all receive that one instance.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return true;
  }

  public static final class InstanceHolder {
    public static final SaveTrackedShotViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SaveTrackedShotViewModel_HiltModules_KeyModule_ProvideFactory(0);
  }
}
