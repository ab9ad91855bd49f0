/*
 * Holds GetPremiumViewModel's class name as the lazy map key, so the class is loaded only on
 * lookup; keepFieldType keeps a typed reference to that class for shrinking tools.
 */
package com.dramebex.hole19.uilegacy.premium.getPremium;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class GetPremiumViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName =
      "com.dramebex.hole19.uilegacy.premium.getPremium.GetPremiumViewModel";

  @KeepFieldType
  public static GetPremiumViewModel keepFieldType;
}
