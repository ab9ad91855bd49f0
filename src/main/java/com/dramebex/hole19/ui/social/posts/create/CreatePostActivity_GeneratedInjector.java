/*
 * Declares the hook through which the activity's component fills CreatePostActivity's injected
 * fields. Hilt_CreatePostActivity.inject casts its component to this interface and calls the one
 * method.
 */
package com.dramebex.hole19.ui.social.posts.create;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreatePostActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CreatePostActivity_GeneratedInjector {
  void injectCreatePostActivity(CreatePostActivity arg0);
}
