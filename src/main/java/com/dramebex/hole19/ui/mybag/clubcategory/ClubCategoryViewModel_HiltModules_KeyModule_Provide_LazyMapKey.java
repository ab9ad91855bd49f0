package com.dramebex.hole19.ui.mybag.clubcategory;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Must hold the same name string as the binds-module key, so that both maps key the same view
 * model.
 */
@DaggerGenerated
@IdentifierNameString
public final class ClubCategoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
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
