/*
 * Holds AddCourseReviewViewModel's fully qualified name as the lazy map key string for
 * BindsModule. keepFieldType keeps that class referenced so the name still resolves.
 */
package com.dramebex.hole19.ui.home.coursereview;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class AddCourseReviewViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.dramebex.hole19.ui.home.coursereview.AddCourseReviewViewModel";

  @KeepFieldType
  public static AddCourseReviewViewModel keepFieldType;
}
