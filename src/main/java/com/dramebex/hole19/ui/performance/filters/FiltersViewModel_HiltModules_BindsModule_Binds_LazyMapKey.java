/*
 * Keeps the fully qualified class name used as FiltersViewModel's lazy map key. The typed field
 * keeps that class from being stripped by code shrinking, so the name still resolves.
 */
package com.dramebex.hole19.ui.performance.filters;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class FiltersViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.dramebex.hole19.ui.performance.filters.FiltersViewModel";

  @KeepFieldType
  public static FiltersViewModel keepFieldType;
}
