/*
 * Entry point in the view component; Hilt_H19PostView casts its generated component to this type,
 * then calls it to inject an H19PostView.
 */
package com.dramebex.hole19.ui.social.common.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = H19PostView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface H19PostView_GeneratedInjector {
  void injectH19PostView(H19PostView uiPostView);
}
