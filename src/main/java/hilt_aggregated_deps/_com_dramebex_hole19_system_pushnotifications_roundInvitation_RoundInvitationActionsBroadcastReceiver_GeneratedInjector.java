/*
 * Records for Hilt that the listed broadcast receiver injector entry point is installed into
 * SingletonComponent, since receivers here use the app-wide component.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    entryPoints = "com.dramebex.hole19.system.pushnotifications.roundInvitation.RoundInvitationActionsBroadcastReceiver_GeneratedInjector"
)
public class _com_dramebex_hole19_system_pushnotifications_roundInvitation_RoundInvitationActionsBroadcastReceiver_GeneratedInjector {
}
