/*
 * Declares the fragment-scoped Hilt entry point for GroupFragment, so that the fragment component,
 * once cast to this interface, can fill the fragment's injected fields.
 */
package com.dramebex.hole19.ui.community.groups.group;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GroupFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GroupFragment_GeneratedInjector {
  void injectGroupFragment(GroupFragment groupFragment);
}
