/*
 * Entry point installed in Hilt's activity component. The activity base class casts its component
 * to this interface and calls injectUserConnectionsActivity to fill the activity's fields.
 */
package com.dramebex.hole19.ui.social.feed.user.connections;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UserConnectionsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface UserConnectionsActivity_GeneratedInjector {
  void injectUserConnectionsActivity(UserConnectionsActivity userConnectionsActivity);
}
