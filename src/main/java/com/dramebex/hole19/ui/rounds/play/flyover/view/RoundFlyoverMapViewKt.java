/*
 * Declares a single static int constant, 150, for shared use.
 */
package com.dramebex.hole19.ui.rounds.play.flyover.view;

public final class RoundFlyoverMapViewKt {
    public static final int EDIT_SHOT_TOOLTIP_RADIUS = 150;
}
