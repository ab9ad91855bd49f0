/*
 * Holds the map key used by BindsModule as a class-name string, which must equal
 * RedeemCodeViewModel's fully qualified name for the lazy lookup to match.
 */
package com.dramebex.hole19.ui.premium.redeem;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class RedeemCodeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.dramebex.hole19.ui.premium.redeem.RedeemCodeViewModel";

  @KeepFieldType
  public static RedeemCodeViewModel keepFieldType;
}
