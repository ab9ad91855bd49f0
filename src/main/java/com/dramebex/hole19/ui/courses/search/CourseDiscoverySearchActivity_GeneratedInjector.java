/*
 * Declares the Hilt entry point, installed in the activity component, through which the course
 * search activity gets its fields injected.
 */
package com.dramebex.hole19.ui.courses.search;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CourseDiscoverySearchActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CourseDiscoverySearchActivity_GeneratedInjector {
  /**
   * Hilt_CourseDiscoverySearchActivity.inject casts the activity component to this interface and
   * calls this once per activity instance.
   */
  void injectCourseDiscoverySearchActivity(CourseDiscoverySearchActivity courseDiscoverySearchActivity);
}
