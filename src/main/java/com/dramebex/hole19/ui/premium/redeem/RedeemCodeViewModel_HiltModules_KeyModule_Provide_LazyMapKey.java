/*
 * Records RedeemCodeViewModel's fully qualified name as the KeyModule map key string, and keeps a
 * typed field that references the class beside it.
 */
package com.dramebex.hole19.ui.premium.redeem;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class RedeemCodeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.dramebex.hole19.ui.premium.redeem.RedeemCodeViewModel";

  @KeepFieldType
  public static RedeemCodeViewModel keepFieldType;
}
