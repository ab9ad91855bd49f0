/*
 * Entry point installed in the fragment component; the fragment's Hilt base class casts its
 * component to this interface to inject a CommunityFragment's fields.
 */
package com.dramebex.hole19.ui.community;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = CommunityFragment.class
)
public interface CommunityFragment_GeneratedInjector {
  void injectCommunityFragment(CommunityFragment communityFragment);
}
