/*
 * Entry point in the singleton component with one method that injects an H19Application;
 * Hilt_H19Application casts its component to this interface and calls it once from onCreate,
 * before super.onCreate.
 */
package com.dramebex.hole19.common.app;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = H19Application.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface H19Application_GeneratedInjector {
  void injectH19Application(H19Application h19Application);
}
