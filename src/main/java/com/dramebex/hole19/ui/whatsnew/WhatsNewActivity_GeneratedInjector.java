/*
 * Declares the entry point, installed in Hilt's ActivityComponent, that fills a WhatsNewActivity's
 * injected fields; Hilt_WhatsNewActivity casts its component to this interface.
 */
package com.dramebex.hole19.ui.whatsnew;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WhatsNewActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WhatsNewActivity_GeneratedInjector {
  void injectWhatsNewActivity(WhatsNewActivity unused);
}
