/*
 * Holds numeric constants: a value of PI, a fifteen-metre dogleg limit on fairways, and a distance
 * in metres for attacking the green.
 */
package com.dramebex.hole19.ui.rounds.common.util;

public final class OldLieHelperKt {
   public static final double PI = 3.141592653589793D;
   public static final int DOGLEG_MAX_DISTANCE_FAIRWAY_METERS = 15;
   public static final double ATTACK_GREEN_DISTANCE_METERS = 205.74D;
}
