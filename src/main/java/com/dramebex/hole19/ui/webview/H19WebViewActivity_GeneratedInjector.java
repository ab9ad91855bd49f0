/*
 * Declares the entry point, installed in Hilt's ActivityComponent, that fills an
 * H19WebViewActivity's injected fields; Hilt_H19WebViewActivity casts its component to this
 * interface.
 */
package com.dramebex.hole19.ui.webview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = H19WebViewActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface H19WebViewActivity_GeneratedInjector {
  void injectH19WebViewActivity(H19WebViewActivity unused);
}
