/*
 * Holds the class name used as the lazy map key for OttoPaywallViewModel as a string, alongside a
 * field typed to the view model so that the type itself is kept.
 */
package com.dramebex.hole19.ui.aiassistant;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class OttoPaywallViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  public static OttoPaywallViewModel keepFieldType;

  public static String lazyClassKeyName = "com.dramebex.hole19.ui.aiassistant.OttoPaywallViewModel";
}
