/*
 * Declares the Hilt entry point, installed in the fragment component, that the component
 * implements to fill a MoreFragment's injected members.
 */
package com.dramebex.hole19.ui.home.more;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MoreFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MoreFragment_GeneratedInjector {
  void injectMoreFragment(MoreFragment moreFragment);
}
