/*
 * Entry point installed in ActivityComponent. Hilt_RoundBreakdownActivity.inject casts its
 * component to this interface and calls the method to fill the activity's injected members.
 */
package com.dramebex.hole19.ui.rounds.summary2;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = RoundBreakdownActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface RoundBreakdownActivity_GeneratedInjector {
    void injectRoundBreakdownActivity(RoundBreakdownActivity roundBreakdownActivity);
}
