/*
 * Declares the entry point that Hilt's fragment component implements, so a GroupsFragment's fields
 * can be injected by casting the component to this type.
 */
package com.dramebex.hole19.ui.community.groups;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = GroupsFragment.class)
public interface GroupsFragment_GeneratedInjector {
    void injectGroupsFragment(GroupsFragment groupsFragment);
}
