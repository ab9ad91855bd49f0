/*
 * Hilt entry point installed in the activity component; Hilt_LikesListActivity casts that
 * component to this type and calls it to inject the activity's members.
 */
package com.dramebex.hole19.ui.social.posts.likes;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = LikesListActivity.class
)
@GeneratedEntryPoint
public interface LikesListActivity_GeneratedInjector {
  void injectLikesListActivity(LikesListActivity likesListActivity);
}
