/*
 * Holds the app version as a fixed string and has an injectable no-argument constructor, so it can
 * be requested from the dependency graph.
 */
package com.dramebex.hole19.common.app;

import androidx.compose.runtime.internal.StabilityInferred;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
    parameters = 1
)
public final class AppMetadata {
  public static final int $stable = 0;
  @NotNull
  public final String appVersion = "5.51.1";

  @Inject
  public AppMetadata() {
  }

  @NotNull
  public final String getAppVersion() {
    return this.appVersion;
  }
}
