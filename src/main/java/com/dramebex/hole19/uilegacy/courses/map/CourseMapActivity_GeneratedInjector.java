/*
 * Hilt entry point installed in the activity component. The course map activity casts its
 * component to this interface and calls its single method to have its injected fields filled.
 */
package com.dramebex.hole19.uilegacy.courses.map;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CourseMapActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CourseMapActivity_GeneratedInjector {
  void injectCourseMapActivity(CourseMapActivity courseMapActivity);
}
