/*
 * Entry point through which Hilt's fragment component injects dependencies into
 * CoursePreviewFlyoverFragment.
 */
package com.dramebex.hole19.ui.courses.preview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CoursePreviewFlyoverFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CoursePreviewFlyoverFragment_GeneratedInjector {
  /**
   * Fills the given fragment's injected members from the fragment component.
   */
  void injectCoursePreviewFlyoverFragment(CoursePreviewFlyoverFragment coursePreviewFlyoverFragment);
}
