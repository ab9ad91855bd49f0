/*
 * Gives OttoReportViewModel's fully qualified name as the string map key for the KeyModule entry,
 * alongside a typed field that keeps the class referenced.
 */
package com.dramebex.hole19.ui.aiassistant;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class OttoReportViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @SuppressWarnings("unused")
  @KeepFieldType
  public static OttoReportViewModel keepFieldType;

  public static String lazyClassKeyName = "com.dramebex.hole19.ui.aiassistant.OttoReportViewModel";
}
