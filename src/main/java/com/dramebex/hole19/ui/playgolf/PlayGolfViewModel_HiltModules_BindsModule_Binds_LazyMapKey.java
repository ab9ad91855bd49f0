/*
 * Holds PlayGolfViewModel's fully qualified name as the string key for the BindsModule map entry.
 * The typed field ties that string to the class.
 */
package com.dramebex.hole19.ui.playgolf;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class PlayGolfViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.dramebex.hole19.ui.playgolf.PlayGolfViewModel";

  @KeepFieldType
  public static PlayGolfViewModel keepFieldType;
}
