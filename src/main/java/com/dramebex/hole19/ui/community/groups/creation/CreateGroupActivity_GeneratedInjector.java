/*
 * Hilt entry point in the activity component that fills the injected fields of a
 * CreateGroupActivity; Hilt_CreateGroupActivity.inject casts its component to this type and calls
 * it.
 */
package com.dramebex.hole19.ui.community.groups.creation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = CreateGroupActivity.class
)
@GeneratedEntryPoint
public interface CreateGroupActivity_GeneratedInjector {
  void injectCreateGroupActivity(CreateGroupActivity unused);
}
