/*
 * Holds DateRangeFilterViewModel's class name as a string for the lazy class key that
 * KeyModule.provide uses.
 */
package com.dramebex.hole19.ui.performance.filters.date;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class DateRangeFilterViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName;

  @KeepFieldType
  public static DateRangeFilterViewModel keepFieldType;

  static {
    // Must equal the fully qualified name of DateRangeFilterViewModel, or this key-set entry will
    // not match the view model map.
    lazyClassKeyName = "com.dramebex.hole19.ui.performance.filters.date.DateRangeFilterViewModel";
  }
}
