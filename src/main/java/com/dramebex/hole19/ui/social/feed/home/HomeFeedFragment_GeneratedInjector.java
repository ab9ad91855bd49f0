/*
 * Hilt entry point in the fragment component; a component implementing it can inject a
 * HomeFeedFragment's fields through injectHomeFeedFragment.
 */
package com.dramebex.hole19.ui.social.feed.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HomeFeedFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HomeFeedFragment_GeneratedInjector {
  void injectHomeFeedFragment(HomeFeedFragment homeFeedFragment);
}
