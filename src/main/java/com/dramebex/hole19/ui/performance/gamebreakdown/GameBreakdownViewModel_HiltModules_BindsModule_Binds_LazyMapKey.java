/*
 * Holds the fully qualified class-name string used as the lazy map key for the view model binding.
 * The typed static field keeps that class referenced.
 */
package com.dramebex.hole19.ui.performance.gamebreakdown;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class GameBreakdownViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  public static GameBreakdownViewModel keepFieldType;

  public static String lazyClassKeyName = "com.dramebex.hole19.ui.performance.gamebreakdown.GameBreakdownViewModel";

}
