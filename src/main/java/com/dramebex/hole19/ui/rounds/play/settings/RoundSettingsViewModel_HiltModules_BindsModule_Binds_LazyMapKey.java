package com.dramebex.hole19.ui.rounds.play.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The key is kept as a class name string so the class is not loaded eagerly; the string must match
 * RoundSettingsViewModel's full name.
 */
@DaggerGenerated
@IdentifierNameString
public final class RoundSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /** Class name of the view model used as its lazy map key. */
  public static String lazyClassKeyName = "com.dramebex.hole19.ui.rounds.play.settings.RoundSettingsViewModel";

  /**
   * References the view model type so it is kept alongside the string key.
   */
  @KeepFieldType
  public static RoundSettingsViewModel keepFieldType;
}
