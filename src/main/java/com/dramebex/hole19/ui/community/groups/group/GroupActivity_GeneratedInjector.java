/*
 * Declares the activity-scoped Hilt entry point through which the component fills a
 * GroupActivity's fields; Hilt_GroupActivity.inject casts the component to this interface and
 * calls it.
 */
package com.dramebex.hole19.ui.community.groups.group;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GroupActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface GroupActivity_GeneratedInjector {
  void injectGroupActivity(GroupActivity groupActivity);
}
