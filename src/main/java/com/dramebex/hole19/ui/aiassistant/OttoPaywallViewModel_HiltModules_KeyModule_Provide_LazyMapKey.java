/*
 * Names OttoPaywallViewModel by its fully qualified class name for use as a lazy map key. The
 * typed keepFieldType field keeps the class referenced so the string can follow it if the class is
 * renamed.
 */
package com.dramebex.hole19.ui.aiassistant;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class OttoPaywallViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @SuppressWarnings("unused")
  @KeepFieldType
  public static OttoPaywallViewModel keepFieldType;

  public static String lazyClassKeyName = "com.dramebex.hole19.ui.aiassistant.OttoPaywallViewModel";
}
