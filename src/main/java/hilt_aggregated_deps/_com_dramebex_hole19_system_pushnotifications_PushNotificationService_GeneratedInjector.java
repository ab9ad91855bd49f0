/*
 * Records for Hilt that the listed push notification service injector entry point is installed
 * into ServiceComponent, the service-scoped component.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ServiceComponent",
    entryPoints = "com.dramebex.hole19.system.pushnotifications.PushNotificationService_GeneratedInjector"
)
public class _com_dramebex_hole19_system_pushnotifications_PushNotificationService_GeneratedInjector {
}
