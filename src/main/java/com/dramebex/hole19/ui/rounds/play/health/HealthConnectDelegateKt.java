/*
 * Holds one Android application package name as a compile-time string constant.
 */
package com.dramebex.hole19.ui.rounds.play.health;

import org.jetbrains.annotations.NotNull;

public final class HealthConnectDelegateKt {
  @NotNull
  public static final String HEALTH_CONNECT_PACKAGE_NAME = "com.google.android.apps.healthdata";
}
