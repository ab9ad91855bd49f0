/*
 * Entry-point interface installed in ServiceComponent. Hilt_WearRoundSetupService casts its
 * component to this type and calls injectWearRoundSetupService to fill its fields.
 */
package com.dramebex.hole19.wearables.wear;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WearRoundSetupService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface WearRoundSetupService_GeneratedInjector {
  void injectWearRoundSetupService(WearRoundSetupService wearRoundSetupService);
}
