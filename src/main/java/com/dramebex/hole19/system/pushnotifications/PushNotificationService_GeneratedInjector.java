/*
 * Entry point installed in the service component. Hilt_PushNotificationService casts its component
 * to this type and calls the method here to fill its own fields.
 */
package com.dramebex.hole19.system.pushnotifications;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PushNotificationService.class
)
@InstallIn({ ServiceComponent.class})
@GeneratedEntryPoint
public interface PushNotificationService_GeneratedInjector {
  void injectPushNotificationService(PushNotificationService pushNotificationService);
}
