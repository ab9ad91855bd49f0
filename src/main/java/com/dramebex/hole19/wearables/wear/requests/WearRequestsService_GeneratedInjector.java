/*
 * Hilt entry point on the service component. WearRequestsService's base class casts its component
 * to this interface, then calls it to fill the service's injected fields.
 */
package com.dramebex.hole19.wearables.wear.requests;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WearRequestsService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface WearRequestsService_GeneratedInjector {
  void injectWearRequestsService(WearRequestsService wearRequestsService);
}
