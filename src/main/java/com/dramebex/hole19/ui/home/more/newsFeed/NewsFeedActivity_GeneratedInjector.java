/*
 * Declares the entry point, installed in the activity component, that Hilt_NewsFeedActivity casts
 * its component to in order to inject a NewsFeedActivity.
 */
package com.dramebex.hole19.ui.home.more.newsFeed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NewsFeedActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NewsFeedActivity_GeneratedInjector {
  void injectNewsFeedActivity(NewsFeedActivity newsFeedActivity);
}
