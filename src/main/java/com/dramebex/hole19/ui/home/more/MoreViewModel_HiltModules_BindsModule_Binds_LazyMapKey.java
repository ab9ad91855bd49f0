/*
 * Stores MoreViewModel's fully qualified name as the lazy map key string. keepFieldType keeps that
 * class referenced so the name still resolves.
 */
package com.dramebex.hole19.ui.home.more;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class MoreViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.dramebex.hole19.ui.home.more.MoreViewModel";

  @KeepFieldType
  public static MoreViewModel keepFieldType;
}
