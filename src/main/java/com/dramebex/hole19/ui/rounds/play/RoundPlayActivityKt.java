/*
 * Holds a margin from getDpToPxF(62), computed once and truncated to int.
 */
package com.dramebex.hole19.ui.rounds.play;

import hole19.core.extensions.IntExtensionsKt;

public final class RoundPlayActivityKt {
   public static final int NOTIFICATIONS_TOP_MARGIN = (int)IntExtensionsKt.getDpToPxF(62);
}
