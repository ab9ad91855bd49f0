/*
 * Stores PremiumSubscriptionViewModel's fully qualified name as the lazy key string for the
 * BindsModule map entry, and a field of that type that keeps the class referenced.
 */
package com.dramebex.hole19.ui.home.more.subscription;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class PremiumSubscriptionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.dramebex.hole19.ui.home.more.subscription.PremiumSubscriptionViewModel";

  @KeepFieldType
  public static PremiumSubscriptionViewModel keepFieldType;
}
