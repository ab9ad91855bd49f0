/*
 * Declares an entry point, installed in the fragment component, through which that component
 * injects the members of a PerformanceFragment; the component itself supplies the body of
 * injectPerformanceFragment.
 */
package com.dramebex.hole19.ui.performance.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PerformanceFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PerformanceFragment_GeneratedInjector {
  void injectPerformanceFragment(PerformanceFragment performanceFragment);
}
