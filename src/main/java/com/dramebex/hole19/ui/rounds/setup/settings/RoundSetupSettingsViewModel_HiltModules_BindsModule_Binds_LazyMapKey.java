/*
 * Holds the view model's fully qualified class name as a string map key, so the key can name the
 * class without loading it. The string must stay equal to that full name. The typed field exists
 * only to keep the class referenced by type.
 */
package com.dramebex.hole19.ui.rounds.setup.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class RoundSetupSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.dramebex.hole19.ui.rounds.setup.settings.RoundSetupSettingsViewModel";

  @KeepFieldType
  public static RoundSetupSettingsViewModel keepFieldType;
}
