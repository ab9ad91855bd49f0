/*
 * Constants: a 75 dp base peek height, converted to pixels at class load, and five holes per
 * column.
 */
package com.dramebex.hole19.ui.rounds.play.widgets.flyoverBottomSheet;

import hole19.core.extensions.IntExtensionsKt;

public final class FlyoverBottomSheetViewKt {
   public static final int BASE_PEEK_HEIGHT = (int)IntExtensionsKt.getDpToPxF(75);
   public static final int AMOUNT_OF_HOLES_PER_COLUMN = 5;
}
