/*
 * Declares the entry point that Hilt's activity component implements;
 * Hilt_AddGroupMembersActivity.inject casts its generated component to this type and calls
 * injectAddGroupMembersActivity.
 */
package com.dramebex.hole19.ui.community.groups.addmembers;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = AddGroupMembersActivity.class)
public interface AddGroupMembersActivity_GeneratedInjector {
    void injectAddGroupMembersActivity(AddGroupMembersActivity addGroupMembersActivity);
}
