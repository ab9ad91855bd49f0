/*
 * Holds the view model's full class name as the string key for the key-set entry. It must equal
 * the key string used for the binding entry, and the typed field keeps the class referenced by
 * type.
 */
package com.dramebex.hole19.ui.rounds.setup.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class RoundSetupSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.dramebex.hole19.ui.rounds.setup.settings.RoundSetupSettingsViewModel";

  @KeepFieldType
  public static RoundSetupSettingsViewModel keepFieldType;
}
