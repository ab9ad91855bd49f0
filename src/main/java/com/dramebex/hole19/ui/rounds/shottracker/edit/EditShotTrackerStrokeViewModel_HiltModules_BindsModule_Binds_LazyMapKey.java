/*
 * Holds the class name that serves as the lazy map key for the BindsModule entry, so the key is
 * matched by name; keepFieldType keeps a reference to the view model type.
 */
package com.dramebex.hole19.ui.rounds.shottracker.edit;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class EditShotTrackerStrokeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.dramebex.hole19.ui.rounds.shottracker.edit.EditShotTrackerStrokeViewModel";

  @KeepFieldType
  public static EditShotTrackerStrokeViewModel keepFieldType;
}
