package com.dramebex.hole19.uilegacy.courses.rating;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class CourseRatingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps the view model type referenced so its class name stays valid for the lazy map key.
  @KeepFieldType
  public static CourseRatingViewModel keepFieldType;

  /**
   * This must equal the view model's fully qualified class name, because the lazy class key is
   * resolved from this string.
   */
  public static String lazyClassKeyName = "com.dramebex.hole19.uilegacy.courses.rating.CourseRatingViewModel";
}
