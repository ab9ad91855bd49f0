/*
 * Entry point installed in ActivityComponent; the activity component implements it, so
 * Hilt_TermsAndConditionsActivity.inject() can cast the component and pass the activity here for
 * field injection.
 */
package com.dramebex.hole19.uilegacy.authentication;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = TermsAndConditionsActivity.class
)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface TermsAndConditionsActivity_GeneratedInjector {
   void injectTermsAndConditionsActivity(TermsAndConditionsActivity activity);
}
