/*
 * Entry point on the activity component; Hilt_RoundPostInfoActivity.inject() casts the component
 * to this type and calls injectRoundPostInfoActivity to fill the activity's members.
 */
package com.dramebex.hole19.ui.social.posts;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RoundPostInfoActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RoundPostInfoActivity_GeneratedInjector {
  void injectRoundPostInfoActivity(RoundPostInfoActivity roundPostInfoActivity);
}
