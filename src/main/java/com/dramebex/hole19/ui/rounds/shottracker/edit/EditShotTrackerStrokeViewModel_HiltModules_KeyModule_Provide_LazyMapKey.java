/*
 * Holds the class name that serves as the lazy map key for the KeyModule key-set entry; it must
 * match the BindsModule key so both maps point to the same view model, and keepFieldType keeps a
 * reference to that type.
 */
package com.dramebex.hole19.ui.rounds.shottracker.edit;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class EditShotTrackerStrokeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.dramebex.hole19.ui.rounds.shottracker.edit.EditShotTrackerStrokeViewModel";

  @KeepFieldType
  public static EditShotTrackerStrokeViewModel keepFieldType;
}
