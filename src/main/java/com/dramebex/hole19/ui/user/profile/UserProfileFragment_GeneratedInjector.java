/*
 * Declares the Hilt entry point, installed in the fragment component, through which a
 * UserProfileFragment receives its injected members.
 */
package com.dramebex.hole19.ui.user.profile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UserProfileFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UserProfileFragment_GeneratedInjector {
  /**
   * Hilt calls this once per fragment instance to fill in its injected fields.
   */
  void injectUserProfileFragment(UserProfileFragment userProfileFragment);
}
