/*
 * Holds one shared float constant, FONT_SCALE_MAX_VALUE, set to 1.3.
 */
package com.dramebex.hole19.common.app.internals.activities;

public final class H19BaseActivityKt {
   public static final float FONT_SCALE_MAX_VALUE = 1.3F;
}
