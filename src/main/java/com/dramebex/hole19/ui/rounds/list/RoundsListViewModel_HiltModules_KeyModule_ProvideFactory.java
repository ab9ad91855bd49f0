/*
 * Supplies the constant true that KeyModule contributes to the view model key set. create()
 * returns one shared instance from InstanceHolder, and both get() and provide() delegate to
 * KeyModule.provide().
 */
package com.dramebex.hole19.ui.rounds.list;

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
public final class RoundsListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public RoundsListViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  // The int parameter is ignored; it only gives InstanceHolder a distinct constructor to call.
  public RoundsListViewModel_HiltModules_KeyModule_ProvideFactory(int i) {
  }

  @Override
  public Boolean get() {
    return provide();
  }

  public static RoundsListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized on first access, so the shared instance is created lazily
    // and only once.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RoundsListViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final RoundsListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RoundsListViewModel_HiltModules_KeyModule_ProvideFactory(0);
  }
}
