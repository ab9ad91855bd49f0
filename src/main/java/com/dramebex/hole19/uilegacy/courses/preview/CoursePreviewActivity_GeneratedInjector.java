/*
 * Declares an entry point in Hilt's activity component through which a CoursePreviewActivity is
 * handed over to have its injected members set.
 */
package com.dramebex.hole19.uilegacy.courses.preview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CoursePreviewActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CoursePreviewActivity_GeneratedInjector {
  void injectCoursePreviewActivity(CoursePreviewActivity coursePreviewActivity);
}
