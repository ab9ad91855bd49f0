package com.dramebex.hole19.ui.mybag.clubcategory;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The key is the class name as a string. It must equal ClubCategoryViewModel's fully qualified
 * name, or the map lookup misses.
 */
@DaggerGenerated
@IdentifierNameString
public final class ClubCategoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Typed field that keeps the view model class referenced.
   */
  @KeepFieldType
  public static ClubCategoryViewModel keepFieldType;

  /**
   * Fully qualified name of the view model used as the lazy class key.
   */
  public static String lazyClassKeyName = "com.dramebex.hole19.ui.mybag.clubcategory.ClubCategoryViewModel";
}
