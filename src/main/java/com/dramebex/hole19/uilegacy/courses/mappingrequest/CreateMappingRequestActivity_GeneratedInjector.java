/*
 * Hilt entry point installed in the activity component. The mapping-request creation activity
 * casts its component to this interface and calls the one method to receive its injected fields.
 */
package com.dramebex.hole19.uilegacy.courses.mappingrequest;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreateMappingRequestActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CreateMappingRequestActivity_GeneratedInjector {
  void injectCreateMappingRequestActivity(CreateMappingRequestActivity createMappingRequestActivity);
}
