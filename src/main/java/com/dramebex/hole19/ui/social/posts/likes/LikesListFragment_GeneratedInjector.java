/*
 * Hilt entry point installed in the fragment component, through which that component injects the
 * members of a given LikesListFragment instance.
 */
package com.dramebex.hole19.ui.social.posts.likes;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = LikesListFragment.class
)
@GeneratedEntryPoint
public interface LikesListFragment_GeneratedInjector {
  void injectLikesListFragment(LikesListFragment likesListFragment);
}
