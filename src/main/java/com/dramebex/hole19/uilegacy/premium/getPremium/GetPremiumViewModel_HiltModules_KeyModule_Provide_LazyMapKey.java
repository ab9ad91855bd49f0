/*
 * String key for the key-set entry of GetPremiumViewModel, matching the map key of the binds
 * module; keepFieldType holds a typed reference so the named class is retained.
 */
package com.dramebex.hole19.uilegacy.premium.getPremium;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class GetPremiumViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName =
      "com.dramebex.hole19.uilegacy.premium.getPremium.GetPremiumViewModel";

  @KeepFieldType
  public static GetPremiumViewModel keepFieldType;
}
