/*
 * Entry point installed in the activity component. Hilt_ScoringDetailsActivity casts its component
 * to this interface and calls injectScoringDetailsActivity to fill the activity's injected
 * members.
 */
package com.dramebex.hole19.ui.performance.scoring;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = ScoringDetailsActivity.class)
@GeneratedEntryPoint
public interface ScoringDetailsActivity_GeneratedInjector {
    void injectScoringDetailsActivity(ScoringDetailsActivity scoringDetailsActivity);
}
