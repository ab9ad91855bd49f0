/*
 * Holds the fully qualified name of OttoReportViewModel as the string form of the BindsModule map
 * key. The typed field keeps that class referenced alongside the name.
 */
package com.dramebex.hole19.ui.aiassistant;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class OttoReportViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @SuppressWarnings("unused")
  @KeepFieldType
  public static OttoReportViewModel keepFieldType;

  public static String lazyClassKeyName = "com.dramebex.hole19.ui.aiassistant.OttoReportViewModel";
}
