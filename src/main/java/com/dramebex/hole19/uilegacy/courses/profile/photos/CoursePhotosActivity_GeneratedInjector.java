/*
 * Entry point installed in the activity component; the component uses it to inject the members of
 * a given CoursePhotosActivity.
 */
package com.dramebex.hole19.uilegacy.courses.profile.photos;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CoursePhotosActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CoursePhotosActivity_GeneratedInjector {
  void injectCoursePhotosActivity(CoursePhotosActivity unsafeCastedInstance);
}
