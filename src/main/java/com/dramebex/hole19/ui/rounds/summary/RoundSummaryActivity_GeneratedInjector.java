/*
 * Declares the entry point through which the activity component injects a RoundSummaryActivity;
 * Hilt_RoundSummaryActivity casts its generated component to this interface in inject().
 */
package com.dramebex.hole19.ui.rounds.summary;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = RoundSummaryActivity.class)
@GeneratedEntryPoint
public interface RoundSummaryActivity_GeneratedInjector {
    void injectRoundSummaryActivity(RoundSummaryActivity roundSummaryActivity);
}
