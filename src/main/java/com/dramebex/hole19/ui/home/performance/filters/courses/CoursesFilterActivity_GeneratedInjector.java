/*
 * Entry point in the activity component; Hilt_CoursesFilterActivity.inject casts the activity's
 * component to this interface and calls injectCoursesFilterActivity once to fill the activity's
 * fields.
 */
package com.dramebex.hole19.ui.home.performance.filters.courses;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
        topLevelClass = CoursesFilterActivity.class
)
@GeneratedEntryPoint
public interface CoursesFilterActivity_GeneratedInjector {
  void injectCoursesFilterActivity(CoursesFilterActivity coursesFilterActivity);
}
