/*
 * Declares the method through which the fragment-scoped Hilt component fills the injected members
 * of a SearchCourseByLocationFragment; that component implements this interface.
 */
package com.dramebex.hole19.ui.courses.search.locations;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SearchCourseByLocationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SearchCourseByLocationFragment_GeneratedInjector {
  void injectSearchCourseByLocationFragment(SearchCourseByLocationFragment searchCourseByLocationFragment);
}
