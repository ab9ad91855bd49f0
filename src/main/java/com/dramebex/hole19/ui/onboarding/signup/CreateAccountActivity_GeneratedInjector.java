/*
 * Declares the hook through which the activity component, which Hilt installs it into, fills the
 * injected fields of a CreateAccountActivity instance.
 */
package com.dramebex.hole19.ui.onboarding.signup;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = CreateAccountActivity.class
)
public interface CreateAccountActivity_GeneratedInjector {
  /**
   * Called once per activity from Hilt_CreateAccountActivity.inject, after casting the activity's
   * component to this interface.
   */
  void injectCreateAccountActivity(CreateAccountActivity createAccountActivity);
}
