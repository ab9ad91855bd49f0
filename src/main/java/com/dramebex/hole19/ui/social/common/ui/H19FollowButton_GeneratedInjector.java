/*
 * Hilt entry point for the view component; Hilt_H19FollowButton casts its generated component to
 * this interface and calls injectH19FollowButton to fill the button's injected fields.
 */
package com.dramebex.hole19.ui.social.common.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = H19FollowButton.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface H19FollowButton_GeneratedInjector {
  void injectH19FollowButton(H19FollowButton uiFollowButton);
}
