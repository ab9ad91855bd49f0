/*
 * Holds the map key used by BindsModule as a class-name string, which must equal
 * WelcomeSubscriptionViewModel's fully qualified name for the lazy lookup to find the binding.
 */
package com.dramebex.hole19.ui.premium.welcomepremium;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class WelcomeSubscriptionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.dramebex.hole19.ui.premium.welcomepremium.WelcomeSubscriptionViewModel";

  @KeepFieldType
  public static WelcomeSubscriptionViewModel keepFieldType;
}
