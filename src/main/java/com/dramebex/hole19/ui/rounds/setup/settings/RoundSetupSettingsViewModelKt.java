/*
 * Holds one top-level constant, MINIMUM_DISTANCE_TO_COURSE, fixed at 1000.
 */
package com.dramebex.hole19.ui.rounds.setup.settings;

public final class RoundSetupSettingsViewModelKt {

  public static final int MINIMUM_DISTANCE_TO_COURSE = 1000;
}
