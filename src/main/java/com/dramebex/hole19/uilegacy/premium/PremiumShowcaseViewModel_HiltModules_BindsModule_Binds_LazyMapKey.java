/*
 * Stores the fully qualified class name used as the lazy map key for the BindsModule entry.
 */
package com.dramebex.hole19.uilegacy.premium;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class PremiumShowcaseViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  public static PremiumShowcaseViewModel keepFieldType;

  /**
   * Must equal PremiumShowcaseViewModel's qualified name exactly, or the key will not resolve.
   */
  public static String lazyClassKeyName = "com.dramebex.hole19.uilegacy.premium.PremiumShowcaseViewModel";
}
