/*
 * Holds the fully qualified view model class name for the KeyModule's lazy class key, plus a field
 * of that type so the type stays referenced.
 */
package com.dramebex.hole19.ui.rounds.setup.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class RoundGroupNameViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  public static RoundGroupNameViewModel keepFieldType;

  public static String lazyClassKeyName = "com.dramebex.hole19.ui.rounds.setup.settings.RoundGroupNameViewModel";
}
