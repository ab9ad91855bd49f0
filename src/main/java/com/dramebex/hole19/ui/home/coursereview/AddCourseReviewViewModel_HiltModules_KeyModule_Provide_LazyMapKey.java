/*
 * Names AddCourseReviewViewModel as the lazy map key string for KeyModule's provide binding.
 * keepFieldType keeps that class referenced so the string still matches it.
 */
package com.dramebex.hole19.ui.home.coursereview;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class AddCourseReviewViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.dramebex.hole19.ui.home.coursereview.AddCourseReviewViewModel";

  @KeepFieldType
  public static AddCourseReviewViewModel keepFieldType;
}
