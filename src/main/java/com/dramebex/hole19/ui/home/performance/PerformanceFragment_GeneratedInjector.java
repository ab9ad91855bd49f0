/*
 * Declares the Hilt entry point, installed in the fragment component, whose single method hands a
 * PerformanceFragment its injected members.
 */
package com.dramebex.hole19.ui.home.performance;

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
