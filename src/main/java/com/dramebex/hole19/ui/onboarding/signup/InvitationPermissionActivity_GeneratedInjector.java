/*
 * Declares the hook that the activity component, into which Hilt installs it, uses to fill the
 * injected fields of an InvitationPermissionActivity instance.
 */
package com.dramebex.hole19.ui.onboarding.signup;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = InvitationPermissionActivity.class
)
public interface InvitationPermissionActivity_GeneratedInjector {
  /**
   * Invoked once per activity by Hilt_InvitationPermissionActivity.inject through a cast of the
   * activity's component.
   */
  void injectInvitationPermissionActivity(InvitationPermissionActivity invitationPermissionActivity);
}
