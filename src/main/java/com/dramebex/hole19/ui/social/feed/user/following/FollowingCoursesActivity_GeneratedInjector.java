/*
 * Declares the injection entry point installed in Hilt's activity component;
 * Hilt_FollowingCoursesActivity casts its component to this interface and calls the single method
 * to fill the activity's injected fields.
 */
package com.dramebex.hole19.ui.social.feed.user.following;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = FollowingCoursesActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FollowingCoursesActivity_GeneratedInjector {
    void injectFollowingCoursesActivity(FollowingCoursesActivity activity);
}
