/*
 * Holds two pixel paddings computed once, at class initialization, by passing 8 and 4 to
 * getDpToPxF. The int cast truncates any fraction, so a result of 10.5 becomes 10.
 */
package com.dramebex.hole19.ui.rounds.scheduled.details;

import hole19.core.extensions.IntExtensionsKt;

public final class RoundStatusViewKt {

    public static final int horizontalPadding = (int) IntExtensionsKt.getDpToPxF(8);

    public static final int verticalPadding = (int) IntExtensionsKt.getDpToPxF(4);

    /**
     * Returns the verticalPadding constant unchanged.
     */
    public static final int access$getVerticalPadding$p() {
        return verticalPadding;
    }

}
