/*
 * Exposes one shared INSTANCE and a fixed spacer width of 15, which getSpacerWidth_D9Ej5fM
 * returns.
 */
package com.dramebex.hole19.ui.performance.shared.charts;

import org.jetbrains.annotations.NotNull;

public final class YAxis {
    @NotNull
    public static final YAxis INSTANCE = new YAxis(0);
    public static final float spacerWidth = 15;

    public YAxis() {
    }

    public final float getSpacerWidth_D9Ej5fM() {
        return spacerWidth;
    }

    /**
     * The int argument is ignored, and INSTANCE is built through this constructor.
     */
    public YAxis(int marker) {
    }
}
