/*
 * Activity-component entry point. Hilt_LoginActivity.inject() casts its component to this
 * interface and calls injectLoginActivity to fill in the activity's injected members.
 */
package com.dramebex.hole19.ui.onboarding.signin;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LoginActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
