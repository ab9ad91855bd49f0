/*
 * Holds MoreViewModel's fully qualified class name as the string for its lazy map key, and a field
 * typed as that class so the type stays referenced.
 */
package com.dramebex.hole19.ui.home.more;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class MoreViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.dramebex.hole19.ui.home.more.MoreViewModel";

  @KeepFieldType
  public static MoreViewModel keepFieldType;
}
