/*
 * Holds the class name used as KeyModule's lazy map key, with a typed field that ties that string
 * to RoundsListViewModel.
 */
package com.dramebex.hole19.ui.rounds.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class RoundsListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.dramebex.hole19.ui.rounds.list.RoundsListViewModel";

  @KeepFieldType
  public static RoundsListViewModel keepFieldType;
}
