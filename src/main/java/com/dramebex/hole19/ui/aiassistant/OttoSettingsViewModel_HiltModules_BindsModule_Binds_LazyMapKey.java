/*
 * Holds OttoSettingsViewModel's fully qualified name as the string key for the BindsModule entry,
 * with a typed field keeping the class referenced next to it.
 */
package com.dramebex.hole19.ui.aiassistant;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class OttoSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @SuppressWarnings("unused")
  @KeepFieldType
  public static OttoSettingsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.dramebex.hole19.ui.aiassistant.OttoSettingsViewModel";
}
