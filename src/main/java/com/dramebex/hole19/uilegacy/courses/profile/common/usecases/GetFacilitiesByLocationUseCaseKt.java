/*
 * Holds two public integer constants, 25 and 100, shared as static fields.
 */
package com.dramebex.hole19.uilegacy.courses.profile.common.usecases;

public final class GetFacilitiesByLocationUseCaseKt {
   public static final int MAX_COUNT = 25;
   public static final int MIN_RADIUS_IN_KM = 100;
}
