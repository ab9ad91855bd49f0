/*
 * Hilt entry point on the service component: the service base class casts its component to this
 * interface and calls the method here to fill the injected field.
 */
package com.dramebex.hole19.wearables.wear.complications;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ComplicationsRequestListenerService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface ComplicationsRequestListenerService_GeneratedInjector {
  void injectComplicationsRequestListenerService(
      ComplicationsRequestListenerService complicationsRequestListenerService);
}
