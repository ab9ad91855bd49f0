/*
 * Declares the Hilt entry point, installed in the activity component, that injects an
 * EditShareRoundImageActivity. Hilt_EditShareRoundImageActivity casts its component to this
 * interface and calls it once.
 */
package com.dramebex.hole19.ui.rounds.summary.sharing.outbound;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EditShareRoundImageActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EditShareRoundImageActivity_GeneratedInjector {
  void injectEditShareRoundImageActivity(EditShareRoundImageActivity editShareRoundImageActivity);
}
