/*
 * Declares the hook the view-scoped component implements; the base view casts its component to
 * this type and calls the method to fill in the view's fields.
 */
package com.dramebex.hole19.ui.settings.profilecompleteness;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProfileCompletenessView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface ProfileCompletenessView_GeneratedInjector {
  void injectProfileCompletenessView(ProfileCompletenessView profileCompletenessView);
}
