/*
 * Holds the class name used as BindsModule's lazy map key for RoutingViewModel, plus a
 * RoutingViewModel-typed field marked KeepFieldType so that type stays referenced.
 */
package com.dramebex.hole19.system.deeplink;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class RoutingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.dramebex.hole19.system.deeplink.RoutingViewModel";

  @KeepFieldType
  public static RoutingViewModel keepFieldType;
}
