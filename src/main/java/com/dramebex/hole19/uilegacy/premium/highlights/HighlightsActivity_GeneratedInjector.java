/*
 * Hilt installs this entry point in the activity component. Its single method performs member
 * injection on a HighlightsActivity and is reached from Hilt_HighlightsActivity.inject().
 */
package com.dramebex.hole19.uilegacy.premium.highlights;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HighlightsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface HighlightsActivity_GeneratedInjector {
  void injectHighlightsActivity(HighlightsActivity highlightsActivity);
}
