/*
 * Holds the fully qualified view model class name used as the lazy map key for KeyModule.provide,
 * with a typed field referring to ShotTrackerStrokeListViewModel. It matches the key held for
 * BindsModule.
 */
package com.dramebex.hole19.ui.rounds.shottracker.strokelist;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class ShotTrackerStrokeListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.dramebex.hole19.ui.rounds.shottracker.strokelist.ShotTrackerStrokeListViewModel";

  @KeepFieldType
  public static ShotTrackerStrokeListViewModel keepFieldType;
}
