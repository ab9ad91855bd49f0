/*
 * Holds the class-name string used as the lazy map key for the key-set entry. The typed static
 * field keeps GameBreakdownViewModel referenced.
 */
package com.dramebex.hole19.ui.performance.gamebreakdown;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class GameBreakdownViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  public static GameBreakdownViewModel keepFieldType;

  public static String lazyClassKeyName = "com.dramebex.hole19.ui.performance.gamebreakdown.GameBreakdownViewModel";

}
