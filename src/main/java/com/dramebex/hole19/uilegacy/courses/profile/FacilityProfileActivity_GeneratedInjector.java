/*
 * Entry point installed in the activity component; Hilt_FacilityProfileActivity.inject() casts its
 * component to this type to fill a FacilityProfileActivity's fields.
 */
package com.dramebex.hole19.uilegacy.courses.profile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = FacilityProfileActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface FacilityProfileActivity_GeneratedInjector {
  // Fills the injectable members of the given activity in place.
  void injectFacilityProfileActivity(FacilityProfileActivity facilityProfileActivity);
}
