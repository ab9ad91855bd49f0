/*
 * Holds the fully qualified view model class name used as the lazy map key for BindsModule.binds,
 * with a typed field that ties that name to ShotTrackerStrokeListViewModel.
 */
package com.dramebex.hole19.ui.rounds.shottracker.strokelist;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class ShotTrackerStrokeListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.dramebex.hole19.ui.rounds.shottracker.strokelist.ShotTrackerStrokeListViewModel";

  @KeepFieldType
  public static ShotTrackerStrokeListViewModel keepFieldType;
}
