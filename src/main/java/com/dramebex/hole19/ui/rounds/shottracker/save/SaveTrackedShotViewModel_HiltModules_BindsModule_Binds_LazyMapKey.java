/*
 * Holds the class-name string for the lazy map key used by BindsModule.binds. It also holds a
 * field declared with the view model type, so that class stays referenced next to its name.
 */
package com.dramebex.hole19.ui.rounds.shottracker.save;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SaveTrackedShotViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.dramebex.hole19.ui.rounds.shottracker.save.SaveTrackedShotViewModel";

  @KeepFieldType
  public static SaveTrackedShotViewModel keepFieldType;
}
