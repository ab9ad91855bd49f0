/*
 * Declares the Hilt entry point, installed in the fragment component, through which the name
 * search fragment gets its fields injected.
 */
package com.dramebex.hole19.ui.courses.search.courses;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SearchCourseByNameFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SearchCourseByNameFragment_GeneratedInjector {
  /**
   * A fragment's Hilt base casts its component to this interface and calls this to inject the
   * fragment.
   */
  void injectSearchCourseByNameFragment(SearchCourseByNameFragment searchCourseByNameFragment);
}
