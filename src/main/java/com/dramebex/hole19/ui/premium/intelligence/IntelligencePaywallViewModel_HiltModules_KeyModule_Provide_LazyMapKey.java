package com.dramebex.hole19.ui.premium.intelligence;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Generated class holding the lazy class key of the view model key set entry.
 */
@DaggerGenerated
@IdentifierNameString
public final class IntelligencePaywallViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Keyed by name so the class loads only on lookup; the string must remain the view model's fully
   * qualified name.
   */
  public static String lazyClassKeyName = "com.dramebex.hole19.ui.premium.intelligence.IntelligencePaywallViewModel";

  @KeepFieldType
  public static IntelligencePaywallViewModel keepFieldType;
}
