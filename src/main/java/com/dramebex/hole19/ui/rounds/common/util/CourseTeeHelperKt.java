/*
 * Holds constants for tee display: a three-character limit for short names and a fallback tee
 * colour as a hex string.
 */
package com.dramebex.hole19.ui.rounds.common.util;

import org.jetbrains.annotations.NotNull;

public final class CourseTeeHelperKt {
   public static final int MAX_SHORT_NAME_LENGTH = 3;
   @NotNull
   public static final String DEFAULT_TEE_COLOR_HEX = "#C0C0C0";
}
