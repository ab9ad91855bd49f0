/*
 * Entry point installed in the activity component; its one method fills the injected fields of a
 * given ShareTrackedShotActivity.
 */
package com.dramebex.hole19.ui.rounds.shottracker.share;

@dagger.hilt.InstallIn(value = {dagger.hilt.android.components.ActivityComponent.class})
@dagger.hilt.codegen.OriginatingElement(topLevelClass = ShareTrackedShotActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint()
public interface ShareTrackedShotActivity_GeneratedInjector {

    void injectShareTrackedShotActivity(ShareTrackedShotActivity shareTrackedShotActivity);
}
