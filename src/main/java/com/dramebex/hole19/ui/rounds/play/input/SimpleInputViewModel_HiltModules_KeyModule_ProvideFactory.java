/*
 * Supplies KeyModule's key-set flag to Dagger as a Factory<Boolean>. Both get and the static
 * provide forward to SimpleInputViewModel_HiltModules.KeyModule.provide, so the value is always
 * true. create returns one shared instance held in InstanceHolder rather than building a new
 * factory.
 */
package com.dramebex.hole19.ui.rounds.play.input;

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
public final class SimpleInputViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public SimpleInputViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  // The int argument is ignored; InstanceHolder uses this constructor to build its single
  // instance.
  public SimpleInputViewModel_HiltModules_KeyModule_ProvideFactory(int i) {
  }

  @Override
  public Boolean get() {
    return provide();
  }

  public static SimpleInputViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SimpleInputViewModel_HiltModules.KeyModule.provide();
  }

  // The nested holder class defers building INSTANCE until create first reads it.
  public static final class InstanceHolder {
    public static final SimpleInputViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SimpleInputViewModel_HiltModules_KeyModule_ProvideFactory(0);
  }
}
