/*
 * Entry-point interface installed in ServiceComponent. Hilt_WearableRoundListenerService casts its
 * component to this type and calls injectWearableRoundListenerService to set its fields.
 */
package com.dramebex.hole19.wearables.wear;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WearableRoundListenerService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface WearableRoundListenerService_GeneratedInjector {
  void injectWearableRoundListenerService(WearableRoundListenerService wearableRoundListenerService);
}
