/*
 * Supplies the constant true for KeyModule's key-set entry. get delegates to the static provide,
 * and create returns one shared instance kept in InstanceHolder.
 */
package com.dramebex.hole19.ui.playgolf.syncedfacilities.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SyncedFacilitiesListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public SyncedFacilitiesListViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  // The int argument is ignored; it only gives InstanceHolder a distinct constructor to call.
  public SyncedFacilitiesListViewModel_HiltModules_KeyModule_ProvideFactory(int unused) {
  }

  @Override
  public Boolean get() {
    return provide();
  }

  public static SyncedFacilitiesListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return true;
  }

  // Under Java's lazy class initialization, the shared instance is created only when create first
  // reads this holder.
  public static final class InstanceHolder {
    public static final SyncedFacilitiesListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SyncedFacilitiesListViewModel_HiltModules_KeyModule_ProvideFactory(0);
  }
}
