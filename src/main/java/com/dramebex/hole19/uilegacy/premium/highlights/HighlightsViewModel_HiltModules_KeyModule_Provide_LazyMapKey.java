/*
 * Holds the string key for KeyModule's lazy class map entry. The typed field lets code shrinkers
 * keep the class and rename the string and the class together.
 */
package com.dramebex.hole19.uilegacy.premium.highlights;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class HighlightsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.dramebex.hole19.uilegacy.premium.highlights.HighlightsViewModel";

  @KeepFieldType
  public static HighlightsViewModel keepFieldType;
}
