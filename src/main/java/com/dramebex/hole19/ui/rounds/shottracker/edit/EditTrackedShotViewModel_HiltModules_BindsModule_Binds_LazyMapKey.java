/*
 * Holds the class name that BindsModule's lazy class key stands for, plus a field typed as the
 * view model that a shrinker keeps; the string must name the view model's real class.
 */
package com.dramebex.hole19.ui.rounds.shottracker.edit;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class EditTrackedShotViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  public static EditTrackedShotViewModel keepFieldType;

  // Fully qualified class name used as the lazy map key.
  public static String lazyClassKeyName = "com.dramebex.hole19.ui.rounds.shottracker.edit.EditTrackedShotViewModel";
}
