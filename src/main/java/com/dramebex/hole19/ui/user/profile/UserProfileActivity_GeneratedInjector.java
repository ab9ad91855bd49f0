/*
 * Declares the Hilt entry point, installed in the activity component, through which a
 * UserProfileActivity receives its injected members.
 */
package com.dramebex.hole19.ui.user.profile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UserProfileActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface UserProfileActivity_GeneratedInjector {
  /**
   * Hilt calls this once per activity instance to fill in its injected fields.
   */
  void injectUserProfileActivity(UserProfileActivity userProfileActivity);
}
