/*
 * Gives the view model's fully qualified class name as the string key for KeyModule's lazy key-set
 * entry, with a typed field keeping that class referenced.
 */
package com.dramebex.hole19.common.ads;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AdPreferencesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.dramebex.hole19.common.ads.AdPreferencesViewModel";

  @KeepFieldType
  public static AdPreferencesViewModel keepFieldType;
}
