/*
 * Holds the fully qualified view-model class name that serves as the BindsModule map key. The kept
 * field of that type ties the string to the real class.
 */
package com.dramebex.hole19.ui.rounds.shottracker.shotlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class TrackedShotsListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.dramebex.hole19.ui.rounds.shottracker.shotlist.TrackedShotsListViewModel";

  @KeepFieldType
  public static TrackedShotsListViewModel keepFieldType;
}
