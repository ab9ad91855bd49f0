/*
 * Hilt entry point installed in the activity component. The mapping-request update activity casts
 * its component to this interface and invokes the single method so its injected fields are set.
 */
package com.dramebex.hole19.uilegacy.courses.mappingrequest;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UpdateMappingRequestActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface UpdateMappingRequestActivity_GeneratedInjector {
  void injectUpdateMappingRequestActivity(UpdateMappingRequestActivity updateMappingRequestActivity);
}
