/*
 * Hilt entry point in the service component. Hilt_RoundWearablesService casts its component to
 * this interface and, during onCreate, calls injectRoundWearablesService with itself.
 */
package com.dramebex.hole19.wearables;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
@OriginatingElement(
  topLevelClass = RoundWearablesService.class
)
public interface RoundWearablesService_GeneratedInjector {
  void injectRoundWearablesService(RoundWearablesService roundWearablesService);
}
