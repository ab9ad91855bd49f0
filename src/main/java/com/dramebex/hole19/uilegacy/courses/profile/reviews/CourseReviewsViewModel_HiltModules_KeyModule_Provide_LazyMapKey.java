/*
 * Holds the same class name as the BindsModule key holder, here as the lazy class key for
 * KeyModule's entry, so the view model map and the key set agree on one key.
 */
package com.dramebex.hole19.uilegacy.courses.profile.reviews;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class CourseReviewsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  public static CourseReviewsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.dramebex.hole19.uilegacy.courses.profile.reviews.CourseReviewsViewModel";
}
