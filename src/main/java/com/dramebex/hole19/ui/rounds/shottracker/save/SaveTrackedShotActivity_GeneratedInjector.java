/*
 * Hilt entry point installed in the activity component. Hilt_SaveTrackedShotActivity.inject casts
 * its component to this type and calls the one method here to fill the activity's injected fields.
 */
package com.dramebex.hole19.ui.rounds.shottracker.save;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = SaveTrackedShotActivity.class)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface SaveTrackedShotActivity_GeneratedInjector {
    void injectSaveTrackedShotActivity(SaveTrackedShotActivity p0);
}
