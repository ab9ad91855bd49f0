/*
 * Hilt entry point installed in the activity component; Hilt_EditGroupActivity.inject casts its
 * component to this interface to fill the activity's fields.
 */
package com.dramebex.hole19.ui.community.groups.edit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EditGroupActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EditGroupActivity_GeneratedInjector {
  /**
   * Writes every injectable field of the given activity in one call.
   */
  void injectEditGroupActivity(EditGroupActivity editGroupActivity);
}
