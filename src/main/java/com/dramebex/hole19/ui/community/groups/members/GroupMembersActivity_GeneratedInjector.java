/*
 * Declares the activity-scoped Hilt entry point for GroupMembersActivity;
 * Hilt_GroupMembersActivity.inject casts the component to this interface and passes itself to it.
 */
package com.dramebex.hole19.ui.community.groups.members;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GroupMembersActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface GroupMembersActivity_GeneratedInjector {
  void injectGroupMembersActivity(GroupMembersActivity groupMembersActivity);
}
