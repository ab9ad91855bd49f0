/*
 * Supplies the constant true that KeyModule contributes to the view model key set. create()
 * returns one shared instance from InstanceHolder, which is built on first use of that holder.
 * get() boxes the result of the static provide().
 */
package com.dramebex.hole19.ui.rounds.shottracker.strokelist;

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
public final class ShotTrackerStrokeListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public ShotTrackerStrokeListViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  // The int argument is ignored; it only gives InstanceHolder a constructor separate from the
  // public no-argument one.
  public ShotTrackerStrokeListViewModel_HiltModules_KeyModule_ProvideFactory(int unused) {
  }

  public static ShotTrackerStrokeListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return true;
  }

  public static final class InstanceHolder {
    public static final ShotTrackerStrokeListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShotTrackerStrokeListViewModel_HiltModules_KeyModule_ProvideFactory(0);
  }
}
